/*
 * Builds a platform AlertDialog from the builder's fields and wraps it in a ConfirmDialog. Each
 * button's Click passes that wrapper to its callback, together with a fixed action. The builder's
 * fields are read only when show runs, so they must be set before it; the returned wrapper's
 * dismiss closes the shown alert.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import k2.b_2;
import k2.g_2;

/**
 * The preview's yes/no question. Its buttons take material-dialogs' callbacks, with this dialog
 * as the one they were pressed on.
 */
public class ConfirmDialog extends g_2 {

    public final AlertDialog dialog;

    public ConfirmDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class ConfirmDialogBuilder {
        public final Context context;
        public String title;
        public String message;
        public String yesText;
        public String noText;
        public g_2.c_2 successListener;
        public g_2.c_2 failureListener;
        public boolean showInitialMessage = true;
        public boolean cancelable = true;
        public boolean cancelableOnTouchOutside = true;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * The alert is created before its buttons are added, so each Click can hold the wrapper
         * around it. The message is set only while showInitialMessage is true.
         */
        public ConfirmDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            if (showInitialMessage) {
                builder.setMessage(message);
            }
            builder.setCancelable(cancelable);
            AlertDialog alert = builder.create();
            ConfirmDialog confirmDialog = new ConfirmDialog(alert);
            // A null listener still adds the button. Pressing it only closes the dialog, since
            // AlertDialog buttons dismiss after their click.
            alert.setButton(DialogInterface.BUTTON_POSITIVE, yesText, new Click(confirmDialog, successListener, b_2.POSITIVE));
            alert.setButton(DialogInterface.BUTTON_NEGATIVE, noText, new Click(confirmDialog, failureListener, b_2.NEGATIVE));
            alert.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            alert.show();
            return confirmDialog;
        }
    }

    public static class Click implements DialogInterface.OnClickListener {
        public final ConfirmDialog dialog;
        public final g_2.c_2 callback;
        public final b_2 action;

        public Click(ConfirmDialog dialog, g_2.c_2 callback, b_2 action) {
            this.dialog = dialog;
            this.callback = callback;
            this.action = action;
        }

        @Override
        public void onClick(DialogInterface unused, int which) {
            if (callback != null) {
                // The callback gets the action stored at construction, not the which argument.
                callback.a(dialog, action);
            }
        }
    }
}
