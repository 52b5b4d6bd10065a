// Stand-in for androidx.fragment.app.FragmentKt: setFragmentResult hands on to the real one.
package ktx;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
