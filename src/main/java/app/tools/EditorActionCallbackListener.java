/*
 * Runs a callback when the keyboard's done action is used in a text field.
 */
package app.tools;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import jvm.Intrinsics;

public final class EditorActionCallbackListener implements TextView.OnEditorActionListener {
    public final Function0 callback;
    public EditorActionCallbackListener(Function0 callback) {
        this.callback = callback;
    }
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Function0 f = this.callback;
        Intrinsics.checkNotNullParameter(f, "$callback");
        // The value 6 is EditorInfo.IME_ACTION_DONE. Returning true consumes it, while other
        // actions return false and keep their default handling.
        if (actionId == 6) {
            f.invoke();
            return true;
        }
        return false;
    }
}
