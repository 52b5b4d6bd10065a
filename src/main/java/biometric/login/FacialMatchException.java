package biometric.login;

/**
 * The selfie did not match the registered face; the login offers another selfie.
 */
public final class FacialMatchException extends Exception {
    public FacialMatchException() {
        super();
    }
}
