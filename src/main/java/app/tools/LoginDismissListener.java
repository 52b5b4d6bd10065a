/*
 * A dialog click listener with two shared instances. Both modes only dismiss the dialog, and the
 * second reads a LoginFragment static field first.
 */
package app.tools;

import android.content.DialogInterface;

import com.renreria.crecer.app.android.views.welcome.sesion.LoginFragment;

public final class LoginDismissListener implements DialogInterface.OnClickListener {
    public static final LoginDismissListener DISMISS_ONLY = new LoginDismissListener(0);
    public static final LoginDismissListener DISMISS_WITH_LOGIN = new LoginDismissListener(1);
    public final int mode;

    public LoginDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any mode other than 0 falls to the default branch.
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                int i = LoginFragment.INITIAL_STATE;
                dialog.dismiss();
            }
        }
    }
}
