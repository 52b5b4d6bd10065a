package config;

/**
 * Settings of the document back: its barcode is what the screen is for.
 */
public class DocumentSettings extends ScanSettings {

    /**
     * Nothing in the app asks for the zxing view, so the back reads through the camera source.
     */
    public boolean zxing;

    @Override
    public boolean useZxing() {
        return zxing;
    }

    @Override
    public boolean isBarcodeRequired() {
        return true;
    }
}
