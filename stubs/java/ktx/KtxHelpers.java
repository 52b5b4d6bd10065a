// Stand-in for androidx.core.os.BundleKt.bundleOf and androidx.navigation.fragment.NavHostFragment.findNavController.
package ktx;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;

public final class KtxHelpers {
    private KtxHelpers() {
    }

    public static Bundle bundleOf(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
