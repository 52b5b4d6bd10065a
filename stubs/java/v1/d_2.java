// Stand-in for WorkManager's ForegroundInfo (final there) under its shrunk name: a is the real info.
package v1;

import androidx.work.ForegroundInfo;

public final class d_2 {
    public final ForegroundInfo a;

    public d_2(ForegroundInfo info) {
        this.a = info;
    }
}
