// Stand-in for kotlin.text.StringsKt: isBlank and replace (with its default mask) hand on to the real ones.
package ze;

import kotlin.text.StringsKt;

public final class AfiliadoFormFragment {
    private AfiliadoFormFragment() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // mask bit 2 asks for the default ignoreCase, false.
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
