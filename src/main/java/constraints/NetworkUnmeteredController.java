/*
 * A constraint controller for work that needs an unmetered network. It reads NetworkState from the
 * network tracker of the shared Cache.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import executor.TaskExecutor;
import model.WorkSpec;
import network.NetworkState;
import trackers.Cache;
import trackers.NetworkStateTracker;

public class NetworkUnmeteredController extends ConstraintController {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Cache.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.requiresNetworkType;
        // TEMPORARILY_UNMETERED counts only from API 30. On earlier versions this controller does
        // not claim it.
        return networkType == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // There is no version split here: the constraint is met only when the network is connected
        // and not metered.
        return !state.isConnected || state.isMetered;
    }
}
