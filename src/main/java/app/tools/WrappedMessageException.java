package app.tools;

import jvm.Intrinsics;

/**
 * Excepción con mensaje arbitrario; un mensaje nulo se reemplaza por vacío.
 */
public final class WrappedMessageException extends Exception {
    public WrappedMessageException(String msg) {
        super(msg == null ? "" : msg);
    }

    public WrappedMessageException(String msg, Exception cause) {
        // msg is checked for null only after super has run.
        super(msg, cause);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
