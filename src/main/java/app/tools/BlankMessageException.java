package app.tools;

/**
 * Exception whose message is always empty.
 */
public final class BlankMessageException extends Exception {
    public BlankMessageException() {
        super("");
    }

    public BlankMessageException(String msg, int ignored_DefaultConstructorMarker) {
        // The argument is ignored; getMessage is always empty.
        super("");
    }
}
