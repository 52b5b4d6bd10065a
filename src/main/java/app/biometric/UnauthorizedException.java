package app.biometric;

/**
 * The access token was refused (HTTP 401).
 */
public final class UnauthorizedException extends Exception {
    public UnauthorizedException() {
        super();
    }
}
