// Stand-in for WorkManager's BatteryChargingTracker under the shrunk package: the library's tracker.
package trackers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class ChargingTracker extends BatteryChargingTracker {
    public ChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
