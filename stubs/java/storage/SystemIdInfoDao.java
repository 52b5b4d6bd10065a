// Stand-in for WorkManager's SystemIdInfoDao under the shrunk package: hands on to the database's real DAO.
package storage;

public class SystemIdInfoDao {
    private final androidx.work.impl.model.SystemIdInfoDao dao;

    public SystemIdInfoDao(androidx.work.impl.model.SystemIdInfoDao dao) {
        this.dao = dao;
    }

    public SystemIdInfo getSystemIdInfo(String workSpecId) {
        androidx.work.impl.model.SystemIdInfo info = dao.getSystemIdInfo(workSpecId);
        return info == null ? null : new SystemIdInfo(info.workSpecId, info.systemId);
    }

    public void insertSystemIdInfo(SystemIdInfo info) {
        dao.insertSystemIdInfo(info);
    }
}
