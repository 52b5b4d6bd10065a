package onboarding;

/**
 * What the barcode scanner gave back: firstValue the contents, secondValue the format's name,
 * with the raw bytes, orientation, error correction level and image path. A cancelled scan has
 * none of them.
 */
public final class ResultHolder {

    public final Object firstValue;
    public final Object secondValue;
    public final byte[] rawBytes;
    public final Integer orientation;
    public final String errorCorrectionLevel;
    public final String imagePath;

    public ResultHolder(String contents, String formatName, byte[] rawBytes, Integer orientation,
                        String errorCorrectionLevel, String imagePath) {
        this.firstValue = contents;
        this.secondValue = formatName;
        this.rawBytes = rawBytes;
        this.orientation = orientation;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.imagePath = imagePath;
    }

    public ResultHolder(int cancelled) {
        this(null, null, null, null, null, null);
    }
}
