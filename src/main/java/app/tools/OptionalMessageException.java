package app.tools;

/**
 * Exception whose message is always empty.
 */
public final class OptionalMessageException extends Exception {
    public OptionalMessageException() {
        super("");
    }

    public OptionalMessageException(String ignored, int ignored_DefaultConstructorMarker) {
        // The argument is ignored; getMessage is always empty.
        super("");
    }
}
