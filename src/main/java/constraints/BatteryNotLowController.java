/*
 * A constraint controller for work that requires the battery not to be low. It checks boolean
 * values from the battery tracker held by the shared Cache instance.
 */
package constraints;

import android.content.Context;

import executor.TaskExecutor;
import model.WorkSpec;
import trackers.BatteryNotLowTracker;
import trackers.Cache;

public class BatteryNotLowController extends ConstraintController {

    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super((BatteryNotLowTracker) Cache.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public boolean isConstrained(Object value) {
        // A null value would throw a NullPointerException on unboxing.
        return !(Boolean) value; // only constrained if false.
    }
}
