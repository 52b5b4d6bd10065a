// Stand-in for androidx.core.os.BundleKt: bundleOf hands on to the real one.
package ktx;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class BundleBuilder {
    private BundleBuilder() {
    }

    public static Bundle bundleOf(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
