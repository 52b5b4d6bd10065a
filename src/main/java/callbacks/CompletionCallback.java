package callbacks;

/**
 * Aviso de que un diálogo terminó; el de consejos del login lo recibe como ActionCallbackAdapter.
 */
public interface CompletionCallback {
    void onComplete();
}
