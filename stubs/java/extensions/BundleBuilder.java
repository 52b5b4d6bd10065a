// Stand-in for androidx.core.os.BundleKt: bundleOf turns each stdlib.KeyValue into a kotlin.Pair and hands on to the real one.
package extensions;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import stdlib.KeyValue;

public final class BundleBuilder {
    private BundleBuilder() {
    }

    public static Bundle bundleOf(KeyValue[] entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = new Pair(entries[i].key, entries[i].value);
        }
        return BundleKt.bundleOf(pairs);
    }
}
