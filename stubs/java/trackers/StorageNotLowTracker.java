// Stand-in for WorkManager's StorageNotLowTracker under the shrunk package: the library's tracker.
package trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class StorageNotLowTracker extends androidx.work.impl.constraints.trackers.StorageNotLowTracker {
    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
