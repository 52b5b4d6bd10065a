package altetro;

/**
 * The server found no account for the e-mail (code 404).
 */
public final class NotFoundException extends Exception {
    public NotFoundException() {
        super();
    }
}
