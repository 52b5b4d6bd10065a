package altetro;

/**
 * The server answered with an HTTP or body code the request does not accept.
 */
public final class HttpErrorException extends Exception {
    public HttpErrorException() {
        super();
    }
}
