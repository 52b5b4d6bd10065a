package biometric.login;

/**
 * The user does not qualify for the survival check.
 */
public final class SurvivalCheckException extends Exception {
    public SurvivalCheckException() {
        super();
    }
}
