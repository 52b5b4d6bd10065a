/*
 * A constraint controller for work that requires charging. It checks boolean values from the
 * charging tracker of the shared Cache.
 */
package constraints;

import android.content.Context;

import executor.TaskExecutor;
import model.WorkSpec;
import trackers.Cache;
import trackers.ChargingTracker;

public class ChargingController extends ConstraintController {


    public ChargingController(Context context, TaskExecutor taskExecutor) {
        super((ChargingTracker) Cache.getInstance(context, taskExecutor).chargingTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging;
    }

    @Override
    public boolean isConstrained(Object value) {
        // A null value would throw a NullPointerException on unboxing.
        return !(Boolean) value; // only constrained if not charging.
    }
}
