// Stand-in for kotlin.Unit under its shrunk name: a is the real kotlin.Unit.INSTANCE.
package he;

public final class q_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private q_2() {
    }
}
