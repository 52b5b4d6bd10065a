// Stand-in for WorkManager's PreferenceDao under the shrunk package.
package storage;

public interface PreferenceDao {
    Long getLongValue(String key);

    void insertPreference(Preference preference);
}
