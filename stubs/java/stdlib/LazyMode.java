// Stand-in for kotlin.LazyThreadSafetyMode: its constants are the real ones.
package stdlib;

public final class LazyMode {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
