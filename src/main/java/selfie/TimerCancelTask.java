/*
 * Runnable that cancels the activity's current timer, if any, and clears the field so later runs
 * do nothing.
 */
package selfie;

import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

public class TimerCancelTask implements Runnable {
    public final SelfieActivity activity;

    public TimerCancelTask(SelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.timer != null) {
            this.activity.timer.cancel();
            this.activity.timer = null;
        }
    }
}
