package app.register.ui;

/**
 * The server refused the request (code 405); the message is the server's description.
 */
public final class MethodNotAllowedException extends Exception {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}
