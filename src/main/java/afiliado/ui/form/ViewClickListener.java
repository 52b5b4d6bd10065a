/*
 * Navigates up from the clicked view, kept as two shared instances with kinds 0 and 1. Both kinds
 * take the same path.
 */
package afiliado.ui.form;

import android.view.View;

import com.renreria.crecer.app.android.tools.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    // Listener used by DatosPersonales
    public static final ViewClickListener datosPersonales = new ViewClickListener(0);

    // Listener used by MyProfileFragment
    public static final ViewClickListener myProfile = new ViewClickListener(1);
    public final int kind;

    public ViewClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A click with no view throws a null-pointer exception naming "it" before
                // navigateUp runs.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ExtensionsKt.navigateUp(view);
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ExtensionsKt.navigateUp(view);
                return;
        }
    }
}
