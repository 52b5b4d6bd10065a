// Stand-in for kotlin.text.StringsKt under its shrunk name: j is equals(ignoreCase), k is isBlank.
package ze;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean j(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean k(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
