// Stand-in for R8's outlined StringBuilder start under the shrunk name: begin(a, b, c) is a builder holding a, b and c.
package util;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder begin(String first, int second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
