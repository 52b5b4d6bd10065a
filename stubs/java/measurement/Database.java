// Stand-in for the GMS measurement local store: its queue of bundles waiting for upload.
package measurement;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.List;

public class Database extends SQLiteOpenHelper implements Worker {
    private final Scion scion;

    public Database(Context context, Scion scion) {
        super(context, "google_app_measurement.db", null, 1);
        this.scion = scion;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE queue (app_id TEXT NOT NULL, data BLOB NOT NULL, retry_count INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Scion.Logger logger() {
        return scion.logger();
    }

    public long queuedBundles() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "queue");
    }

    // The rows stay queued and count one more try.
    public void retryRows(List<Long> rowIds) {
        for (Long rowId : rowIds) {
            getWritableDatabase().execSQL("UPDATE queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[] {rowId});
        }
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }
}
