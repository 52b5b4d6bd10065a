/*
 * A constraint controller for work whose required network type is METERED. It reads NetworkState
 * from the network tracker of the shared Cache.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import executor.TaskExecutor;
import logging.Logger2;
import model.WorkSpec;
import network.NetworkState;
import trackers.Cache;
import trackers.NetworkStateTracker;

public class NetworkMeteredController extends ConstraintController {

    public static final String TAG = Logger2.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Cache.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresNetworkType == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // Below API 26 the metered flag is ignored, so any connected network satisfies the
        // constraint, and a warning is logged on every check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger2.get().warning(TAG, "Metered network constraint is not supported before API 26, "
                    + "only checking for connected state.");
            return !state.isConnected;
        } else {
            // For example, connected but unmetered gives !(true && false) = true, so the work
            // stays constrained.
            return !(state.isConnected && state.isMetered);
        }
    }
}
