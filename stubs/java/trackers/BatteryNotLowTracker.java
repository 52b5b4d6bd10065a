// Stand-in for WorkManager's BatteryNotLowTracker under the shrunk package: the library's tracker.
package trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class BatteryNotLowTracker extends androidx.work.impl.constraints.trackers.BatteryNotLowTracker {
    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
