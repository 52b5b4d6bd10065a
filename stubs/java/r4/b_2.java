// Stand-in for a shrunk outline: size * numerator / denominator + offset, in ints.
package r4;

public final class b_2 {
    private b_2() {
    }

    public static int a(int size, int numerator, int denominator, int offset) {
        return size * numerator / denominator + offset;
    }
}
