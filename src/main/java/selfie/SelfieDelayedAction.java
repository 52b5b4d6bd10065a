/*
 * Runnable for delayed steps of the selfie screen: mode 0 starts the inactivity timer, mode 1
 * shows the bottom close button, and any other mode hides the final indicator.
 */
package selfie;

import android.view.View;

import com.renreria.crecer.app.android.R;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

public final class SelfieDelayedAction implements Runnable {
    public final int mode;
    public final SelfieActivity activity;

    public SelfieDelayedAction(SelfieActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final SelfieActivity activity = this.activity;

                // Seconds to milliseconds in long arithmetic, e.g. 30 gives 30000, used as both
                // duration and tick interval.
                final long time = activity.maxInactivitySeconds * 1000L;
                // start() returns the timer itself, so the running timer is stored where
                // TimerCancelTask can cancel it.
                activity.timer = new InactivityTimer(activity, time, time).start();
            }
            break;
            case 1: {
                final SelfieActivity activity = this.activity;
                activity.findViewById(R.id.bottomCloseButton).setVisibility(View.VISIBLE);
            }
            break;
            default: {
                final SelfieActivity activity = this.activity;
                activity.findViewById(R.id.final_indicator).setVisibility(View.INVISIBLE);
            }
        }
    }
}
