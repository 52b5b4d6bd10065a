/*
 * Button listener for the confirm dialogs of the document-back screen. Every kind dismisses the
 * dialog before acting. DocumentDialogTask wires kind 0 to the primary button and kind 1 to the
 * secondary one, and ViewTask wires kind 2, which takes the default branch.
 */
package detector;

import android.app.Activity;

import app.onboarding2.AppState;

import com.drareza.vuonboardingsdk.document.DocumentBackActivity;
import com.drareza.vuonboardingsdk.document.DocumentScanActivity;

import java.util.Objects;

import dialog.ConfirmDialog;
import dialog.DialogAction;

public final class DialogCallback implements ConfirmDialog.DialogListener {

    // 1 closes the activity; any other kind resets the scan
    public final int kind;
    public final DocumentBackActivity activity;

    public DialogCallback(final DocumentBackActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAction(final ConfirmDialog dialog, final DialogAction action) {
        int defaultValue;
        switch (this.kind) {
            // The reset casts the activity to DocumentScanActivity, so it must be one at runtime
            // or a ClassCastException is thrown after the dialog is already dismissed.
            case 0:
                defaultValue = DocumentBackActivity.DEFAULT_VALUE;
                dialog.dismiss();
                ((DocumentScanActivity) this.activity).resetState();
                break;
            case 1:
                defaultValue = DocumentBackActivity.DEFAULT_VALUE;
                // Kind 1 dismisses first and then finishes the activity, closing the screen rather
                // than resetting the scan.
                dialog.dismiss();
                Objects.requireNonNull(AppState.getInstance());
                Objects.requireNonNull(AppState.getInstance());
                ((Activity) this.activity).finish();
                break;
            default:
                defaultValue = DocumentBackActivity.DEFAULT_VALUE;
                dialog.dismiss();
                ((DocumentScanActivity) this.activity).resetState();
        }

    }
}
