// Stand-in for material-dialogs' MaterialDialog and its Builder under the shrunk names (the served 0.9 line is built on the pre-AndroidX support library): a dialog with its input field, and the builder's context.
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

public class ConfirmDialog extends Dialog {
    public final EditText input;

    public ConfirmDialog(ConfirmDialogBuilder builder) {
        super(builder.context);
        this.input = new EditText(builder.context);
        setContentView(input);
    }

    public static class ConfirmDialogBuilder {
        public final Context context;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }
    }
}
