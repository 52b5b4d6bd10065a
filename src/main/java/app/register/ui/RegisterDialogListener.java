/*
 * Handles button clicks on the registration dialogs, with the mode choosing the action. Mode 0
 * dismisses the dialog and calls the openWhatsApp helper with the fragment's context; any other
 * mode dismisses it, starts HostActivity with a fade and finishes the current activity.
 * RegisterObserver uses mode 1 for the account-created dialog and mode 0 for the redirect alert.
 */
package app.register.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.welcome.HostActivity;
import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment;

public final class RegisterDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final RegisterFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                Fragment registerFragment = this.fragment;
                int initialIndex = RegisterFragment.initialIndex;
                dialog.dismiss();
                // se redirige al usuario a whatsapp
                ExtensionsKt.openWhatsApp(registerFragment.requireContext());
                return;
            }
            default: {
                Fragment registerFragment = this.fragment;
                int initialIndex = RegisterFragment.initialIndex;
                dialog.dismiss();
                // vuelve a HostActivity y cierra la actividad actual
                Activity activity = registerFragment.getActivity();
                // A fragment that is no longer attached returns null here, and then the click only
                // dismisses the dialog.
                if (activity != null) {
                    activity.startActivity(new Intent(activity, HostActivity.class));
                    // overridePendingTransition is called right after startActivity so the fade
                    // animations apply to this transition; finish then takes the register screen
                    // off the task, so Back does not return to it.
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    activity.finish();
                }
                return;
            }
        }
    }

    public RegisterDialogListener(RegisterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
