package config;

import com.drareza.vuonboardingsdk.Constants;

/**
 * What a document scan screen was asked to do: read from the launching intent by
 * DocumentScanActivity and its subclasses. Times are in milliseconds.
 */
public class ScanSettings {

    public Constants.Countries country;
    public boolean showTutorial;
    public boolean previewEnabled;
    public boolean tutorialCloseEnabled;
    public boolean focusOnTouch;
    public boolean autoFocus;
    public boolean audioEnabled;
    public boolean manualFocus;
    public boolean showCustomBackground;
    public String confirmationText;
    public String color;
    public String title;
    public String instructions;
    public String tutorialTitle;
    public String tutorialDescription;
    public String tutorialNextButtonText;
    public String previewConfirmationTitle;
    public String yesPreviewText;
    public String noPreviewText;

    /**
     * How long the screen waits for a steady detection before it takes whatever it has.
     */
    public long scanTimeout = 10000;

    /**
     * Whether the barcode is read with the zxing view instead of the camera source and its
     * detectors. Only the back can use it.
     */
    public boolean useZxing() {
        return false;
    }

    public boolean usesBarcodeView() {
        return useZxing();
    }

    public boolean isEnabled() {
        return useZxing();
    }

    /**
     * Whether the screen fails when no barcode was read by the time it takes its picture.
     */
    public boolean isBarcodeRequired() {
        return false;
    }
}
