// Stand-in for WorkManager's Trackers under the shrunk package: one tracker of each kind for the application, as fields.
package trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Builds the four trackers once on the application context; later calls return that one instance
 * and ignore their arguments.
 */
public class Cache {
    private static Cache instance;

    public final BatteryNotLowTracker batteryNotLowTracker;
    public final ChargingTracker chargingTracker;
    public final NetworkStateTracker networkStateTracker;
    public final StorageNotLowTracker storageNotLowTracker;

    private Cache(Context context, TaskExecutor taskExecutor) {
        Context appContext = context.getApplicationContext();
        batteryNotLowTracker = new BatteryNotLowTracker(appContext, taskExecutor);
        chargingTracker = new ChargingTracker(appContext, taskExecutor);
        networkStateTracker = new NetworkStateTracker(appContext, taskExecutor);
        storageNotLowTracker = new StorageNotLowTracker(appContext, taskExecutor);
    }

    public static synchronized Cache getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Cache(context, taskExecutor);
        }
        return instance;
    }
}
