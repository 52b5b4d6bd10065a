// Stand-in for WorkManager's WorkSpec (final there) under the shrunk package: a is the real spec, which also gives equality.
package workmodel;

public class WorkSpec {
    public final androidx.work.impl.model.WorkSpec a;

    public WorkSpec(androidx.work.impl.model.WorkSpec workSpec) {
        this.a = workSpec;
    }

    public boolean hasConstraints() {
        return a.hasConstraints();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkSpec && a.equals(((WorkSpec) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
