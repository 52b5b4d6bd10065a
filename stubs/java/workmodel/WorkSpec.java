// Stand-in for WorkManager's WorkSpec (final there) under the shrunk package: a is the real spec.
package workmodel;

public class WorkSpec {
    public final androidx.work.impl.model.WorkSpec a;

    public WorkSpec(androidx.work.impl.model.WorkSpec workSpec) {
        this.a = workSpec;
    }

    public boolean hasConstraints() {
        return a.hasConstraints();
    }
}
