// Stand-in for androidx.fragment.app.FragmentKt under its shrunk name: e hands on to setFragmentResult.
package e;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

public final class b_2 {
    private b_2() {
    }

    public static void e(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
