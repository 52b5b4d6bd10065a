/*
 * Handles a dialog button press on the change-password screen, with the behaviour picked by the
 * int given at construction. The listener keeps the fragment so it can reach its context, shared
 * preferences and view when the button is pressed. Case 0 dismisses the dialog after navigating up
 * from the screen. The default branch dismisses it before starting SplashActivity.
 */
package changepass;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.change_pass.ChangePassFragmentMenu;
import com.renreria.crecer.app.android.views.init.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import app.storage.PreferencesHolder;

public final class ChangePassClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 selects the first branch; every other value takes the default branch.
     */
    public final int action;
    public final ChangePassFragmentMenu fragment;

    public ChangePassClickListener(ChangePassFragmentMenu fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0: drops the stored fingerprint login; otherwise restarts the app from the splash screen
        switch (action) {
            case 0: {
                ChangePassFragmentMenu this$0 = fragment;
                int defaultPage = ChangePassFragmentMenu.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Without an attached activity the preference step is skipped, since
                // requireContext() would throw there.
                if (this$0.getActivity() != null) {
                    Context applicationContext = this$0.requireContext().getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext().applicationContext");
                    SharedPreferences shared = (SharedPreferences) new PreferencesHolder(applicationContext).preferences;
                    if (shared.getBoolean("has_fingerprint", false)) {
                        // Both keys are removed in one edit, and only when the flag is true;
                        // apply() writes the change asynchronously.
                        shared.edit().remove("has_fingerprint").remove("access").apply();
                    }
                }
                View view = this$0.K;
                View findViewById = view == null ? null : view.findViewById(R.id.change_password_button);
                // If the fragment has no view, findViewById is null and this check throws
                // NullPointerException before navigation happens.
                Intrinsics.checkNotNullExpressionValue(findViewById, "change_password_button");
                ExtensionsKt.navigateUp(findViewById);
                dialog.dismiss();
                return;
            }
            default: {
                Fragment this$0 = fragment;
                int defaultPage = ChangePassFragmentMenu.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                dialog.dismiss();
                Context context = this$0.requireContext();
                Intent intent = new Intent(context, SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224);
                this$0.startActivity(intent);
                return;
            }
        }
    }
}
