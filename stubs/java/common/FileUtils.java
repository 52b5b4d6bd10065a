// Bridge for zxing-android-embedded's Util under the name the SDK's timers call: checkMainThread is validateMainThread.
package common;

import android.os.Looper;

public final class FileUtils {
    private FileUtils() {
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
