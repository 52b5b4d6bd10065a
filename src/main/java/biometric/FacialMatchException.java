package biometric;

/**
 * The selfie did not match the document photo; the enrollment offers another selfie.
 */
public final class FacialMatchException extends Exception {
    public FacialMatchException() {
        super();
    }
}
