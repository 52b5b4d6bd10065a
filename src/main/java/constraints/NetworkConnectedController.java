/*
 * A constraint controller for work that needs a connected network. It checks NetworkState values
 * from the network tracker of the shared Cache.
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

public class NetworkConnectedController extends ConstraintController {

    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Cache.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // From API 26 the network must also be validated, so a network that is connected but not
        // validated still counts as constrained. Older versions check the connection only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !(state.isConnected && state.isValidated);
        } else {
            return !state.isConnected;
        }
    }
}
