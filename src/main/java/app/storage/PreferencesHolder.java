package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: the fingerprint sign-in flag ("has_fingerprint") and the stored
 * credentials ("access").
 */
public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
