// Stand-in for the GMS phenotype configuration loader: the flag values its content provider holds, and its cache of them.
package phenotype;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

public final class FlagCache {
    public final Object lock = new Object();
    public volatile Map<String, String> cachedValues;
    private final ContentResolver contentResolver;
    private final Uri uri;

    public FlagCache(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    // Null when the provider is missing or refuses the query.
    public Map<String, String> loadValues() {
        try (Cursor cursor = contentResolver.query(uri, new String[] {"key", "value"}, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            Map<String, String> values = new HashMap<>();
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } catch (SecurityException e) {
            return null;
        }
    }
}
