/*
 * Creates wake locks tagged "WorkManager: " plus the given name. Each lock is recorded with its
 * tag in a weak map, so an entry disappears once its lock is no longer referenced.
 */
package f2;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public class m_2 {
    public static final String a = v1.k_2.e("WakeLocks");
    public static final WeakHashMap<PowerManager.WakeLock, String> b = new WeakHashMap<>();

    public static PowerManager.WakeLock a(Context context, String str) {
        String tag = "WorkManager: " + str;
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK.
        PowerManager.WakeLock wakeLock = ((PowerManager) context.getApplicationContext().getSystemService("power")).newWakeLock(1, tag);
        WeakHashMap<PowerManager.WakeLock, String> weakHashMap = b;
        // WeakHashMap is not synchronized, so each write locks the shared map.
        synchronized (weakHashMap) {
            weakHashMap.put(wakeLock, tag);
        }
        return wakeLock;
    }
}
