package biometric.login;

/**
 * The biometric operation expired on the server (code 4).
 */
public final class SessionExpiredException extends Exception {
    public SessionExpiredException() {
        super();
    }
}
