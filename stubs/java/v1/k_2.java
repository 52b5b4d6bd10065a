// Stand-in for WorkManager's Logger under its shrunk name: e(tag) is tagWithPrefix.
package v1;

import androidx.work.Logger;

public final class k_2 {
    private k_2() {
    }

    public static String e(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
