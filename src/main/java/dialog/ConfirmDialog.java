package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The SDK's question dialog: a title, a text and one or two buttons, each with its callback. The
 * dialog is dismissed by the callbacks themselves.
 */
public class ConfirmDialog {

    /**
     * A button of the document screens' dialogs.
     */
    public interface DialogListener {
        void onAction(ConfirmDialog dialog, DialogAction action);
    }

    /**
     * A button of the capture screen's dialogs.
     */
    public interface ButtonCallback {
        void onClick(ConfirmDialog dialog, DialogAction action);
    }

    public final AlertDialog dialog;

    public ConfirmDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * The document screens fill primaryListener, secondaryListener and secondaryLabel, and give
     * the text of the first button in message and the dialog's text in buttonLabel. The capture
     * screen fills content, positiveText/onPositive and negativeText/onNegative.
     */
    public static class ConfirmDialogBuilder {
        public final Context context;
        public String title;
        public String message;
        public String buttonLabel;
        public String secondaryLabel;
        public DialogListener primaryListener;
        public DialogListener secondaryListener;
        public String content;
        public String positiveText;
        public String negativeText;
        public ButtonCallback onPositive;
        public ButtonCallback onNegative;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public boolean autoDismiss = true;
        public boolean modal;
        public boolean showLogo = true;
        public boolean showHeader = true;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        public ConfirmDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (showLogo) {
                builder.setIcon(context.getApplicationInfo().icon);
            }
            builder.setTitle(title);
            builder.setMessage(content != null ? content : buttonLabel);
            builder.setCancelable(cancelable);
            AlertDialog alert = builder.create();
            final ConfirmDialog confirmDialog = new ConfirmDialog(alert);
            String positive = positiveText != null ? positiveText : message;
            if (positive != null) {
                alert.setButton(DialogInterface.BUTTON_POSITIVE, positive, new Click(confirmDialog, DialogAction.POSITIVE));
            }
            String negative = negativeText != null ? negativeText : secondaryLabel;
            if (negative != null) {
                alert.setButton(DialogInterface.BUTTON_NEGATIVE, negative, new Click(confirmDialog, DialogAction.NEGATIVE));
            }
            alert.setCanceledOnTouchOutside(canceledOnTouchOutside);
            alert.show();
            return confirmDialog;
        }

        /**
         * Hands a button to its callback. The alert closes itself after any button.
         */
        public class Click implements DialogInterface.OnClickListener {
            public final ConfirmDialog dialog;
            public final DialogAction action;

            public Click(ConfirmDialog dialog, DialogAction action) {
                this.dialog = dialog;
                this.action = action;
            }

            @Override
            public void onClick(DialogInterface unused, int which) {
                DialogListener listener = action == DialogAction.POSITIVE ? primaryListener : secondaryListener;
                ButtonCallback callback = action == DialogAction.POSITIVE ? onPositive : onNegative;
                if (listener != null) {
                    listener.onAction(dialog, action);
                } else if (callback != null) {
                    callback.onClick(dialog, action);
                }
            }
        }
    }
}
