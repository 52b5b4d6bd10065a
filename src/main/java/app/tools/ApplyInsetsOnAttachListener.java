/*
 * Asks a view to reapply window insets once it is attached to a window, then stops listening so
 * later attaches do nothing.
 */
package app.tools;

import android.view.View;

import jvm.Intrinsics;

public final class ApplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The listener removes itself before the request, which makes it one-shot.
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
