/*
 * Dialog button callback for DetectorActivity whose kind picks the reaction: 0 starts barcode
 * scanning, 2 restarts detection, and 1 or any other value ends the activity. Every branch
 * dismisses the dialog before acting.
 */
package detector;

import app.onboarding2.AppState;
import com.drareza.vuonboardingsdk.document.DetectorActivity;
import dialog.ConfirmDialog;
import dialog.DialogAction;

import java.util.Objects;

public final class DialogActionListener implements ConfirmDialog.ButtonCallback {
    public final int kind;
    public final DetectorActivity target;

    public DialogActionListener(DetectorActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(ConfirmDialog confirmDialog, DialogAction action) {
        switch (this.kind) {
            case 0: {
                DetectorActivity detectorActivity = this.target;
                int i = DetectorActivity.DEFAULT_STATE;
                detectorActivity.getClass();
                confirmDialog.dismiss();
                // Barcode scanning starts only after the dialog has been dismissed.
                detectorActivity.startBarcodeScan();
                return;
            }
            case 1: {
                DetectorActivity detectorActivity = this.target;
                int i = DetectorActivity.DEFAULT_STATE;
                detectorActivity.getClass();
                confirmDialog.dismiss();
                // finishRequested is set before finish() is called, so it is already true when the
                // activity starts finishing.
                detectorActivity.finishRequested = true;
                // requireNonNull throws NullPointerException when no AppState instance exists, and
                // finish() is then not reached.
                Objects.requireNonNull(AppState.getInstance());
                Objects.requireNonNull(AppState.getInstance());
                detectorActivity.finish();
                return;
            }
            case 2: {
                DetectorActivity detectorActivity = this.target;
                int i = DetectorActivity.DEFAULT_STATE;
                detectorActivity.getClass();
                confirmDialog.dismiss();
                detectorActivity.restartDetection();
                // The timeout set processing, so it is cleared here to let frames through again.
                // Old candidates are dropped so they do not count toward the next selection
                // window.
                detectorActivity.processing = false;
                detectorActivity.candidates.clear();
                return;
            }
            // The timeout dialog's negative button uses kind 3, which lands here and behaves
            // exactly like kind 1.
            default: {
                DetectorActivity detectorActivity = this.target;
                int i = DetectorActivity.DEFAULT_STATE;
                detectorActivity.getClass();
                confirmDialog.dismiss();
                detectorActivity.finishRequested = true;
                Objects.requireNonNull(AppState.getInstance());
                Objects.requireNonNull(AppState.getInstance());
                detectorActivity.finish();
                return;
            }
        }
    }
}
