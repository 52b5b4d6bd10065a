// Stand-in for the GMS measurement uploader: the state an upload's callback updates, its queue and the network check; the network send itself is left out.
package measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import java.util.List;

public class UploadService implements Worker {
    // Next upload an hour after the last one.
    private static final long UPLOAD_INTERVAL = 3600000L;
    public final Scion scion;
    public List<Long> pendingRowIds;
    public List<Long> retryRowIds;
    public long uploadDeadline = -1L;
    public long disabledUntil;
    public boolean uploading;
    private final Database database;
    private final NetworkMonitor networkMonitor;

    public UploadService(Context context, Scion scion) {
        this.scion = scion;
        database = new Database(context, scion);
        networkMonitor = new NetworkMonitor(context);
    }

    public Database database() {
        return database;
    }

    public NetworkMonitor networkMonitor() {
        return networkMonitor;
    }

    public boolean hasQueuedBundles() {
        return database.queuedBundles() > 0;
    }

    public void scheduleNextUpload() {
        uploadDeadline = SystemClock.elapsedRealtime() + UPLOAD_INTERVAL;
    }

    public void uploadNow() {
        uploadDeadline = SystemClock.elapsedRealtime();
    }

    public void finishUpload() {
        pendingRowIds = null;
    }

    public static final class NetworkMonitor {
        private final ConnectivityManager connectivity;

        NetworkMonitor(Context context) {
            connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        public boolean isNetworkConnected() {
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            return network != null && network.isConnected();
        }
    }
}
