/*
 * A dialog click listener with two shared instances. Both modes dismiss the dialog, and the second
 * reads a RegisterFragment static field first.
 */
package app.tools;

import android.content.DialogInterface;

import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener DISMISS_ONLY = new DismissDialogListener(0);
    public static final DismissDialogListener DISMISS_WITH_REGISTER = new DismissDialogListener(1);
    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any mode other than 0 takes the default branch.
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                int i = RegisterFragment.initialIndex;
                dialog.dismiss();
                break;
            }
        }
    }
}
