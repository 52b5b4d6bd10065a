// Stand-in for the Gservices client's provider addresses and its process-wide caches (a GMS internal copy).
package app.core;

import android.net.Uri;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProviderHelper {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> intCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    public static String[] PRELOAD_PREFIXES = new String[0];
    public static HashMap<String, String> stringCache;
    public static Object versionToken;
    public static boolean preloaded;

    private ProviderHelper() {
    }

    // A value read under an older version token is dropped: the cache was cleared meanwhile.
    public static synchronized void putCachedString(Object version, String key, String value) {
        if (version == versionToken) {
            stringCache.put(key, value);
        }
    }
}
