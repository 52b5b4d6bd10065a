package detector;

import com.drareza.vuonboardingsdk.document.DocumentFrontActivity;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

import dialog.ConfirmDialog;
import dialog.DialogAction;

/**
 * The one button of a failure dialog. Kind 0 (front document) closes the dialog and scans again
 * from the start; kind 1 (selfie) only closes it.
 */
public final class RetryDialogListener implements ConfirmDialog.DialogListener {

    public final int kind;
    public final Object target;

    public RetryDialogListener(final DocumentFrontActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public RetryDialogListener(final SelfieActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public final void onAction(final ConfirmDialog dialog, final DialogAction action) {
        dialog.dismiss();
        if (kind == 0) {
            ((DocumentFrontActivity) target).resetState();
        }
    }
}
