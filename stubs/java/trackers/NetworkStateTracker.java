// Stand-in for WorkManager's NetworkStateTracker under the shrunk package: the library's tracker.
package trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkStateTracker extends androidx.work.impl.constraints.trackers.NetworkStateTracker {
    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
