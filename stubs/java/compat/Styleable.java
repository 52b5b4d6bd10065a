// Stand-in for appcompat 1.4's R.styleable.AppCompatTextView, read only at index 14 (emojiCompatEnabled); appcompat 1.3.1 has no such attribute, so that slot stays empty and reads as absent.
package compat;

public final class Styleable {
    public static final int[] TEXT_VIEW = new int[15];

    private Styleable() {
    }
}
