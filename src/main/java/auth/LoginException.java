package auth;

/**
 * The biometric login or the survival registration failed. After an enrollment it sends the user
 * to the no-client-information screen.
 */
public final class LoginException extends Exception {
    public LoginException() {
        super();
    }
}
