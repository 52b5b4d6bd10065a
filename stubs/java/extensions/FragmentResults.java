// Stand-in for androidx.fragment.app.FragmentKt: setResult hands on to the real setFragmentResult.
package extensions;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

public final class FragmentResults {
    private FragmentResults() {
    }

    public static void setResult(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
