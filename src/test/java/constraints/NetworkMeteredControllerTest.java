/*
 * Feeds network states straight into NetworkMeteredController's onConstraintChanged and checks
 * which of two work specs it reports as constrained. The spec that needs a metered network is held
 * back while the connection is unmetered or down, and released while it is connected and metered.
 * The spec that only needs a connection is not reported by this controller.
 */
package constraints;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import executor.TaskExecutor;

/**
 * The copied metered-network check inside WorkManager's controller, on the states its network
 * tracker reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkMeteredControllerTest {

    private static WorkSpec spec(String id, NetworkType networkType) {
        // The second argument is the worker class name; only the required network type matters
        // here.
        WorkSpec workSpec = new WorkSpec(id, "app.work.Trabajo");
        workSpec.constraints = new Constraints.Builder().setRequiredNetworkType(networkType).build();
        return workSpec;
    }

    @Test
    public void onlyAMeteredConnectionLetsTheWorkRun() {
        // The executor given is Runnable::run, which runs each task on the calling thread.
        NetworkMeteredController controller = new NetworkMeteredController(RuntimeEnvironment.getApplication(), new TaskExecutor(Runnable::run));
        // The CONNECTED spec is passed along too, to show the controller leaves it out.
        controller.replace(Arrays.asList(spec("medido", NetworkType.METERED), spec("cualquiera", NetworkType.CONNECTED)));

        // Connected but unmetered.
        controller.onConstraintChanged(new NetworkState(true, true, false, true));
        assertTrue(controller.isWorkSpecConstrained("medido"));

        // NetworkState takes connected, validated, metered and not-roaming, in that order; here
        // the metered flag turns true.
        controller.onConstraintChanged(new NetworkState(true, true, true, true));
        assertFalse(controller.isWorkSpecConstrained("medido"));

        // Disconnected again, the metered flag alone does not release the spec.
        controller.onConstraintChanged(new NetworkState(false, false, true, true));
        assertTrue(controller.isWorkSpecConstrained("medido"));
        // A spec that does not ask for a metered network is not this controller's.
        assertFalse(controller.isWorkSpecConstrained("cualquiera"));
    }
}
