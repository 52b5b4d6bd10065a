package detector;

import android.os.CountDownTimer;

import com.drareza.vuonboardingsdk.document.DocumentScanActivity;

/**
 * Countdown that calls {@link DocumentScanActivity#onDocumentScanned()} once it runs out,
 * unless the activity already has a result.
 */
public class ExpiryTimer extends CountDownTimer {

    public final DocumentScanActivity activity;

    public ExpiryTimer(final DocumentScanActivity activity, final long millisInFuture,
                final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Ticks are ignored; only the finish matters.
     */
    @Override
    public void onTick(final long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Skips the scan callback when a result already exists, so a late timer cannot report it
        // again.
        if (!this.activity.resultReady) {
            this.activity.onDocumentScanned();
        }
    }
}
