// Stand-in for the GMS measurement component base: its worker-thread and initialisation checks.
package measurement;

import android.os.Looper;

public interface Worker {
    default void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    // The components here are ready once built.
    default void ensureInitialized() {
    }
}
