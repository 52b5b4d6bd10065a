package detector;

import android.os.CountDownTimer;

import com.drareza.vuonboardingsdk.document.DetectorActivity;

public final class TimerController implements Runnable {
    public final int kind;
    public final DetectorActivity target;

    public TimerController(DetectorActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    /**
     * Kind 0 starts the document timeout; any other kind cancels it.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DetectorActivity detectorActivity = this.target;
                // The interval equals the whole timeout because the timer only acts in onFinish.
                detectorActivity.timeoutTimer = new DocumentTimeoutTimer(detectorActivity, detectorActivity.config.detectionTimeout, detectorActivity.config.detectionTimeout).start();
                return;
            default:
                DetectorActivity activity = this.target;
                CountDownTimer countDownTimer = activity.timeoutTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    // Clearing the reference makes a repeated cancel a no-op.
                    activity.timeoutTimer = null;
                    return;
                }
                return;
        }
    }
}
