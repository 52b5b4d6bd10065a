/*
 * One shared, stateless listener for the work history toolbar's navigation icon; it passes the
 * clicked view to navigateUp.
 */
package historial;

import android.view.View;

import com.renreria.crecer.app.android.tools.ExtensionsKt;

/**
 * The work history's toolbar: back goes up.
 */
public final class ClickListeners implements View.OnClickListener {
    public static final ClickListeners TOOLBAR_NAVIGATION = new ClickListeners();

    @Override
    public void onClick(View view) {
        ExtensionsKt.navigateUp(view);
    }
}
