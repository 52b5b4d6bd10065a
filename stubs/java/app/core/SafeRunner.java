// Stand-in for the GMS measurement helper that runs a read and, refused for the caller's identity, runs it again as this process.
package app.core;

import android.os.Binder;

public final class SafeRunner {
    private SafeRunner() {
    }

    public static Object run(Callback callback) {
        try {
            return callback.call();
        } catch (SecurityException e) {
            long identity = Binder.clearCallingIdentity();
            try {
                return callback.call();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }
}
