// Stand-in for the GMS measurement session tracker, as stopping the app reaches it: its handler, the hub and its stored flags.
package measurement;

import android.os.Handler;
import android.os.Looper;

public class SessionTracker implements Worker {
    public final Scion scion;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SessionTracker(Scion scion) {
        this.scion = scion;
    }

    public Scion.Preferences preferences() {
        return scion.preferences();
    }
}
