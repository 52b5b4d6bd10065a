// Stand-in for the GMS measurement service hub, as its components reach it: the log, the stored times and flags, and the enabled features.
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public final class Scion {
    public final Config config = new Config();
    private final Logger logger = new Logger();
    private final Preferences preferences;

    public Scion(Context context) {
        preferences = new Preferences(context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
    }

    public Logger logger() {
        return logger;
    }

    public Preferences preferences() {
        return preferences;
    }

    public static final class Config {
        public final Set<Flags> enabled = EnumSet.noneOf(Flags.class);

        public boolean isEnabled(Flags flag) {
            return enabled.contains(flag);
        }
    }

    public static final class Logger {
        public final Channel verbose = new Channel(Log.VERBOSE);
        public final Channel error = new Channel(Log.ERROR);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            Log.println(priority, "FA", message + " " + Arrays.toString(args));
        }
    }

    public static final class Preferences {
        public final Stored lastSuccessfulUpload;
        public final Stored lastFailedUpload;
        public final Stored lastBackoff;
        public final Stored sessionFlag;

        Preferences(SharedPreferences preferences) {
            lastSuccessfulUpload = new Stored(preferences, "last_upload");
            lastFailedUpload = new Stored(preferences, "last_upload_attempt");
            lastBackoff = new Stored(preferences, "backoff");
            sessionFlag = new Stored(preferences, "start_new_session");
        }
    }

    public static final class Stored {
        private final SharedPreferences preferences;
        private final String key;

        Stored(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public void set(long value) {
            preferences.edit().putLong(key, value).apply();
        }

        public void set(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
