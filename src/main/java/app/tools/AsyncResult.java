package app.tools;

/**
 * Resultado de una operación con código, valor y error
 * */
public final class AsyncResult<T> {

    public final int code;

    public final T value;

    public final Exception error;

    /* Util para cuando no necesitas error*/
    public AsyncResult(int code, Object value, Exception error, int mask) {
        // error is null whatever is passed, and mask is not read.
        this.code = code;
        this.value = (T) value;
        this.error = null;
    }

    public AsyncResult(int code, T value, Exception error) {
        this.code = code;
        this.value = value;
        this.error = error;
    }

}
