// Stand-in for R8's outlined StringBuilder start: a(text) is new StringBuilder(text).
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
