package app.tools;

import callbacks.CompletionCallback;
import functions.Function0;
import kotlin.Unit;

/**
 * Adaptador de CompletionCallback que delega en una función, si la hay.
 */
public final class ActionCallbackAdapter implements CompletionCallback {
    public final Function0<Unit> callback;

    public ActionCallbackAdapter(Function0<Unit> callback) { this.callback = callback; }

    @Override
    public void onComplete() {
        Function0<Unit> cb = this.callback;
        // With a null callback, completion is a no-op.
        if (cb != null) cb.invoke();
    }
}
