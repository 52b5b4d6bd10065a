// Stand-in for androidx.core.os.BundleKt.bundleOf under a shrunk name: f takes its pairs as the shrunk he.i_2.
package e;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import he.i_2;
import kotlin.Pair;

public final class p_2 {
    private p_2() {
    }

    public static Bundle f(i_2[] entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = new Pair(entries[i].e, entries[i].f);
        }
        return BundleKt.bundleOf(pairs);
    }
}
