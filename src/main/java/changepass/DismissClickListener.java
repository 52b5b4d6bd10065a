/*
 * Dialog button listener with two shared instances, both built once in the static initializer, and
 * each of them simply dismisses the dialog.
 */
package changepass;

import android.content.DialogInterface;

import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Uses action 0, while DISMISS_REGISTER uses 1, which takes the default branch.
     */
    public static final DismissClickListener DISMISS_CHANGE_PASS;
    public static final DismissClickListener DISMISS_REGISTER;

    static {
        DismissClickListener dismissClickListener = new DismissClickListener(0);
        DISMISS_CHANGE_PASS = dismissClickListener;
        DISMISS_REGISTER = new DismissClickListener(1);
    }

    public DismissClickListener(int action) {
        this.action = action;
    }

    public final int action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Either branch closes the dialog and returns, so the action value does not change the
        // visible outcome.
        switch (action) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                int initialIndex = RegisterFragment.initialIndex;
                dialog.dismiss();
                return;
            }
        }
    }
}
