/*
 * Countdown that, once its time runs out, pauses frame processing and shows a modal yes/no dialog
 * on the detector activity. Yes is wired to DialogActionListener kind 2 and No to kind 3, so the
 * answer either restarts detection or finishes the activity.
 */
package detector;

import android.os.CountDownTimer;

import com.drareza.vuonboardingsdk.document.DetectorActivity;
import dialog.ConfirmDialog;

/* Asks whether to keep trying once no document was captured in time. */
public class DocumentTimeoutTimer extends CountDownTimer {
    public final DetectorActivity activity;

    /**
     * TimerController passes the capture timeout as both duration and tick interval; onTick does
     * nothing, so only the total length matters.
     */
    public DocumentTimeoutTimer(DetectorActivity detectorActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = detectorActivity;
    }

    /**
     * processing is set first to mark processing busy while the dialog is open. Dialog texts
     * come from intent extras; null or empty extras fall back to the Spanish defaults.
     */
    @Override
    public void onFinish() {
        DetectorActivity detectorActivity = this.activity;
        detectorActivity.processing = true;
        String title = detectorActivity.getIntent().getStringExtra("documentNotDetected");
        if (title == null || title.equals("")) {
            title = "Documento no detectado";
        }
        String content = this.activity.getIntent().getStringExtra("documentNotRead");
        if (content == null || content.equals("")) {
            content = "No se pudo leer el documento, ¿desea seguir intentando?.";
        }
        String yesText = this.activity.getIntent().getStringExtra("yesText");
        if (yesText == null || yesText.equals("")) {
            yesText = "Si";
        }
        String noText = this.activity.getIntent().getStringExtra("noText");
        if (noText == null || noText.equals("")) {
            noText = "No";
        }
        DetectorActivity owner = this.activity;
        ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder(owner);
        // Not cancelable and not dismissed by outside touches: the only way out is one of the two
        // buttons, and each of them dismisses the dialog itself.
        confirmDialogBuilder.modal = true;
        confirmDialogBuilder.cancelable = false;
        confirmDialogBuilder.canceledOnTouchOutside = false;
        confirmDialogBuilder.title = title;
        confirmDialogBuilder.positiveText = yesText;
        // Kind 2 dismisses, restarts detection, clears processing and empties the candidate list.
        confirmDialogBuilder.onPositive = new DialogActionListener(owner, 2);
        confirmDialogBuilder.negativeText = noText;
        // Kind 3 dismisses the dialog and finishes the activity.
        confirmDialogBuilder.onNegative = new DialogActionListener(owner, 3);
        confirmDialogBuilder.content = content;
        confirmDialogBuilder.show();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
