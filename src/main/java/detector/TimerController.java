/*
 * Runnable that starts or stops the DetectorActivity capture timeout: kind 0 starts a new
 * DocumentTimeoutTimer, and any other kind cancels the current one.
 */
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

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DetectorActivity detectorActivity = this.target;
                // captureTimeOut serves as both total duration and tick interval; start() returns
                // the timer, which is kept so it can be cancelled later.
                detectorActivity.countDownTimer = new DocumentTimeoutTimer(detectorActivity, detectorActivity.screenConfig.captureTimeOut, detectorActivity.screenConfig.captureTimeOut).start();
                return;
            default:
                DetectorActivity activity = this.target;
                CountDownTimer countDownTimer = activity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    // Clearing the field makes a repeated stop do nothing.
                    activity.countDownTimer = null;
                    return;
                }
                return;
        }
    }
}
