package app.onboarding2;

import java.util.ArrayList;
import java.util.List;

import model.SelfieImage;

public class AppState {
    public static AppState instance = null;

    public String label;

    /**
     * The results of the SDK's screens, read by the app after each RESULT_OK: the selfie test's
     * pictures, and the pictures it took for analysis (sent only to faceAntispoofURL).
     */
    public List<SelfieImage> images = new ArrayList<>();
    public List<SelfieImage> pendingUploads = new ArrayList<>();

    /**
     * The document screens' pictures (JPEG, Base64): the front, the face cut from it, and the
     * back.
     */
    public String frontDocumentImageBase64;
    public String faceFrontBase64;
    public String backDocumentImageBase64;

    /**
     * The picture of the barcode read on its own (DocumentBarcodeActivity).
     */
    public String barcodeBase64;

    /**
     * Creates the instance lazily. Synchronisation makes concurrent first calls share one
     * instance.
     */
    public static synchronized AppState getInstance() {
        if (instance==null) {
            instance = new AppState();
        }
        return instance;
    }

}
