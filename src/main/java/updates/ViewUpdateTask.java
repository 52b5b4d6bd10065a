package updates;

import android.widget.ProgressBar;

import com.drareza.vuonboardingsdk.customs.CustomBootstrapProgressBar;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.renreria.crecer.app.android.R;

/**
 * With a progress, fills the circle of the running gesture (and the horizontal and centre bars
 * when shown) to that fraction of its window. With a message, the instruction time is over: the
 * waiting step starts.
 */
public class ViewUpdateTask implements Runnable {

    public final SelfieActivity activity;
    public final Double progress;
    public final String message;

    public ViewUpdateTask(SelfieActivity activity, Double progress) {
        this.activity = activity;
        this.progress = progress;
        this.message = null;
    }

    public ViewUpdateTask(SelfieActivity activity, String message) {
        this.activity = activity;
        this.progress = null;
        this.message = message;
    }

    @Override
    public void run() {
        if (progress == null) {
            activity.interruptStep();
            return;
        }
        int percent = (int) Math.round(Math.max(0.0, Math.min(progress, 1.0)) * 100);
        // completedSteps holds the neutral step first, so its size is the number of the running
        // gesture: 1 fills the first circle.
        int stage = activity.completedSteps == null ? 0 : activity.completedSteps.size();
        CircleProgress[] circles = {activity.progressStep1, activity.progressStep2, activity.progressStep3, activity.progressStep4};
        if (stage >= 1 && stage <= circles.length && circles[stage - 1] != null) {
            circles[stage - 1].setProgress(percent);
        }
        if (activity.horizontalProgressEnabled && activity.totalSteps > 0) {
            CustomBootstrapProgressBar bar = (CustomBootstrapProgressBar) activity.findViewById(R.id.horizontalProgress);
            double overall = stage < 1 ? 0 : Math.min(1.0, (stage - 1 + Math.min(progress, 1.0)) / activity.totalSteps);
            bar.setProgress((int) Math.round(overall * 100));
        }
        if (activity.centerProgressEnabled) {
            ((ProgressBar) activity.findViewById(R.id.centerProgressBar)).setProgress(percent);
        }
    }
}
