// Stand-in for access to WorkManager's ConstraintController, whose constructor and checks are package-private: subclasses elsewhere give the checks as matchesSpec and constrainedBy.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public abstract class OpenConstraintController<T> extends ConstraintController<T> {
    protected OpenConstraintController(ConstraintTracker<T> tracker) {
        super(tracker);
    }

    @Override
    final boolean hasConstraint(WorkSpec workSpec) {
        return matchesSpec(workSpec);
    }

    @Override
    final boolean isConstrained(T value) {
        return constrainedBy(value);
    }

    protected abstract boolean matchesSpec(WorkSpec workSpec);

    protected abstract boolean constrainedBy(T value);
}
