// Stand-in for WorkManager's WorkInfo under its shrunk name: a_2 is its State (an enum there), f() isFinished.
package androidx.work;

public final class g_2 {
    private g_2() {
    }

    public static final class a_2 {
        public final WorkInfo.State a;

        public a_2(WorkInfo.State state) {
            this.a = state;
        }

        public boolean f() {
            return a.isFinished();
        }
    }
}
