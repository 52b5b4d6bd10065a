package biometric.login;

/**
 * The time allowed for the biometric process ran out.
 */
public final class TimeLimitException extends Exception {
    public TimeLimitException() {
        super();
    }
}
