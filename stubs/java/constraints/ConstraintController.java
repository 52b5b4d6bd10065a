// Stand-in for WorkManager's ConstraintController under the shrunk package: the library's controller follows the tracker and the work specs; the copies' checks read the spec and the state in their shrunk forms.
package constraints;

import androidx.work.impl.constraints.controllers.OpenConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import model.WorkSpec;
import network.NetworkState;

public abstract class ConstraintController extends OpenConstraintController<Object> {
    @SuppressWarnings("unchecked")
    public ConstraintController(ConstraintTracker<?> tracker) {
        super((ConstraintTracker<Object>) tracker);
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object value);

    @Override
    protected final boolean matchesSpec(androidx.work.impl.model.WorkSpec workSpec) {
        return hasConstraint(new WorkSpec(workSpec));
    }

    @Override
    protected final boolean constrainedBy(Object value) {
        return isConstrained(value instanceof androidx.work.impl.constraints.NetworkState
                ? new NetworkState((androidx.work.impl.constraints.NetworkState) value) : value);
    }
}
