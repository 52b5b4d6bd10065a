/*
 * A constraint controller for work that requires storage not to be low. It checks boolean values
 * from the storage tracker of the shared Cache.
 */
package constraints;

import android.content.Context;

import executor.TaskExecutor;
import model.WorkSpec;
import trackers.Cache;
import trackers.StorageNotLowTracker;

public class StorageNotLowController extends ConstraintController {

    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super((StorageNotLowTracker) Cache.getInstance(context, taskExecutor).storageNotLowTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow;
    }

    @Override
    public boolean isConstrained(Object value) {
        // A null value would throw a NullPointerException on unboxing.
        return !(Boolean) value;   // only constrained if not low on storage.
    }
}
