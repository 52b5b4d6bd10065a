package biometric.login;

/**
 * The server did not register the survival check.
 */
public final class SurvivalRegistrationException extends Exception {
    public SurvivalRegistrationException() {
        super();
    }
}
