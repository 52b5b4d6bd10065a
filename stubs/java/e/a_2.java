// Stand-in for the shrunk clock helper: a() hands on to android.os.SystemClock.elapsedRealtime().
package e;

import android.os.SystemClock;

public final class a_2 {
    private a_2() {
    }

    public static long a() {
        return SystemClock.elapsedRealtime();
    }
}
