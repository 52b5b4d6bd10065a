/*
 * Forwards each window-insets pass to a function, together with the view and a padding captured
 * beforehand. This lets the function work from that fixed starting padding rather than the view's
 * current padding.
 */
package app.tools;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function3;
import jvm.Intrinsics;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final Function3 block;
    public final InitialPadding initialPadding;

    public InsetsPaddingListener(Function3 block, InitialPadding initialPadding) {
        this.block = block;
        this.initialPadding = initialPadding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        Function3 f = block;
        InitialPadding initialPadding = this.initialPadding;
        Intrinsics.checkNotNullParameter(f, "$f");
        Intrinsics.checkNotNullParameter(initialPadding, "$initialPadding");
        Intrinsics.checkNotNullExpressionValue(v, "v");
        Intrinsics.checkNotNullExpressionValue(insets, "insets");
        f.invoke(v, insets, initialPadding);
        // The insets are returned unchanged, so this listener consumes none of them and dispatch
        // continues with the same values.
        return insets;
    }
}
