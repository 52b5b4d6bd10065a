/*
 * Loads a font from the app's assets under fonts/ and caches it by file name in a process-wide
 * map, so a name that loaded successfully is read from assets only once. The lookup and the load
 * both run under a lock on the cache, so two threads asking for the same new name do not both load
 * it.
 */
package ui.style;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.collection.SimpleArrayMap;

/**
 * Permite cargar y cachear una fuente como Typeface
 */
public class TypefaceLoader {
    public static final SimpleArrayMap<String, Typeface> typefaceCache = new SimpleArrayMap<>();

    public static @Nullable
    Typeface loadTypeface(@NonNull Context context,
                          @NonNull String typefaceFileName) {
        synchronized (typefaceCache) {
            if (typefaceCache.indexOfKey(typefaceFileName) < 0) {
                try {
                    // For example, the name title.ttf is read from the asset path fonts/title.ttf.
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", typefaceFileName));
                    typefaceCache.put(typefaceFileName, typeface);
                    return typeface;
                } catch (RuntimeException e) {
                    return null;
                }
            } else {
                return typefaceCache.getOrDefault(typefaceFileName, null);
            }
        }
    }

}
