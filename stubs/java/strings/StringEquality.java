// Stand-in for kotlin.text.StringsKt: equals(ignoreCase) hands on to the real one.
package strings;

import kotlin.text.StringsKt;

public final class StringEquality {
    private StringEquality() {
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
