// Stand-in for WorkManager's AbstractFuture under its shrunk name: e_4 is the future's outcome, a c_2 when it was cancelled.
package g2;

public abstract class a_2<V> {
    public volatile Object e_4;

    public static final class c_2 {
        public final boolean a;
        public final Throwable b;

        public c_2(boolean interrupted, Throwable cause) {
            this.a = interrupted;
            this.b = cause;
        }
    }
}
