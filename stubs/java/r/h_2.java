// Stand-in for a shrunk outline comparing two result codes.
package r;

public final class h_2 {
    private h_2() {
    }

    public static boolean f(int value, int expected) {
        return value == expected;
    }
}
