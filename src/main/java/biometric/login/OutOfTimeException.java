package biometric.login;

/**
 * The capture took longer than allowed.
 */
public final class OutOfTimeException extends Exception {
    public OutOfTimeException() {
        super();
    }
}
