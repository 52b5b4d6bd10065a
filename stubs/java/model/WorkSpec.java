// Stand-in for WorkManager's WorkSpec (final there) under the shrunk package, as the constraint controllers read it: constraints holds the requirements as fields.
package model;

import androidx.work.NetworkType;

public class WorkSpec {
    public final androidx.work.impl.model.WorkSpec a;
    public final Constraints constraints;

    public WorkSpec(androidx.work.impl.model.WorkSpec workSpec) {
        this.a = workSpec;
        this.constraints = new Constraints(workSpec.constraints);
    }

    // WorkManager's Constraints, its requirements as fields.
    public static final class Constraints {
        public final NetworkType requiresNetworkType;
        public final boolean requiresCharging;
        public final boolean requiresBatteryNotLow;
        public final boolean requiresStorageNotLow;

        Constraints(androidx.work.Constraints constraints) {
            this.requiresNetworkType = constraints.getRequiredNetworkType();
            this.requiresCharging = constraints.requiresCharging();
            this.requiresBatteryNotLow = constraints.requiresBatteryNotLow();
            this.requiresStorageNotLow = constraints.requiresStorageNotLow();
        }
    }
}
