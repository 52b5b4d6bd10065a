package altetro;

/**
 * The server answered with an HTTP or body code the request does not accept.
 */
public final class HttpErrorException extends Exception {

    /**
     * The HTTP status code of the answer, or 0 when the caller gave none.
     */
    public final int code;

    public HttpErrorException() {
        super();
        this.code = 0;
    }

    public HttpErrorException(String message) {
        super(message);
        this.code = 0;
    }

    public HttpErrorException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
