// Stand-in for WorkManager's Preference under the shrunk package: the library's key and long value.
package storage;

public class Preference extends androidx.work.impl.model.Preference {
    public Preference(String key, long value) {
        super(key, value);
    }
}
