package app.register.ui;

/**
 * The server sends the user to another channel (code 302); the message is the server's description.
 */
public final class RedirectException extends Exception {
    public RedirectException(String message) {
        super(message);
    }
}
