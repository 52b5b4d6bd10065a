// Stand-in for R8's outlined string concatenation under its shrunk name: a(first, second) is first + second.
package j;

public final class f_2 {
    private f_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
