// Stand-in for kotlin.text.StringsKt under its shrunk name: L hands on to trim.
package ze;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    public static CharSequence L(CharSequence text) {
        return StringsKt.trim(text);
    }
}
