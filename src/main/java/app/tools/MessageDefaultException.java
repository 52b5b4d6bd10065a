package app.tools;

/**
 * Excepción cuyo mensaje siempre queda vacío.
 */
public final class MessageDefaultException extends Exception {
    public MessageDefaultException() {
        super("");
    }

    public MessageDefaultException(String message, int ignored_DefaultConstructorMarker) {
        // The message argument is ignored; getMessage is always empty.
        super("");
    }
}
