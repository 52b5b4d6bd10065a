package config;

/**
 * What a model-based capture screen (DetectorActivity) was asked to do, read from its launching
 * intent. Times are in milliseconds.
 */
public class CaptureConfig {

    public boolean showTutorial;
    public boolean showPreview;
    public boolean buttonTutorialCloseEnabled;
    public boolean enableAudio;
    public int barCodeCaptureTimeOut;
    public int captureTimeOut;
    public String previewConfirmationText;
    public String color;
    public String title;
    public String instructions;
    public String tutorialTitle;
    public String tutorialDescription;
    public String tutorialNextButtonText;
    public String qrTutorialTitle;
    public String qrTutorialDescription;
    public String previewConfirmationTitle;
    public String yesPreviewText;
    public String noPreviewText;
}
