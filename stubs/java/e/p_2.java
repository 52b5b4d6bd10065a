// Stand-in for androidx.core.os.BundleKt.bundleOf (f) and NavHostFragment.findNavController (n) under a shrunk name.
package e;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import he.i_2;
import kotlin.Pair;

public final class p_2 {
    private p_2() {
    }

    public static Bundle f(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle f(i_2[] entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = new Pair(entries[i].e, entries[i].f);
        }
        return BundleKt.bundleOf(pairs);
    }

    public static NavController n(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
