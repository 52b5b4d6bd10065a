// Bridge for zxing-android-embedded's InactivityTimer under its shrunk name (nd.f_2): a context, b the battery receiver, c registered, d handler, e what runs after five idle minutes, f on battery; a() cancels.
package nd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

public final class f_2 {

    public final Context a;
    public final BroadcastReceiver b = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                f = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0;
                d.removeCallbacksAndMessages(null);
                if (f) {
                    d.postDelayed(e, 300000L);
                }
            }
        }
    };
    public boolean c;
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Runnable e;
    public boolean f = true;

    public f_2(Context context, Runnable callback) {
        this.a = context;
        this.e = callback;
    }

    public void a() {
        d.removeCallbacksAndMessages(null);
        if (c) {
            a.unregisterReceiver(b);
            c = false;
        }
    }
}
