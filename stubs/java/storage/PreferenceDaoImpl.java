// Stand-in for WorkManager's PreferenceDao_Impl under the shrunk package: hands on to the database's real DAO.
package storage;

public class PreferenceDaoImpl implements PreferenceDao {
    private final androidx.work.impl.model.PreferenceDao dao;

    public PreferenceDaoImpl(androidx.work.impl.model.PreferenceDao dao) {
        this.dao = dao;
    }

    @Override
    public Long getLongValue(String key) {
        return dao.getLongValue(key);
    }

    @Override
    public void insertPreference(Preference preference) {
        dao.insertPreference(preference);
    }
}
