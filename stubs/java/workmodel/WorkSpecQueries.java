// Stand-in for WorkManager's WorkSpecDao under the shrunk package: hands on to the real DAO.
package workmodel;

import androidx.work.impl.model.WorkSpecDao;

public class WorkSpecQueries {
    private final WorkSpecDao dao;

    public WorkSpecQueries(WorkSpecDao dao) {
        this.dao = dao;
    }

    public WorkSpec getWorkSpec(String id) {
        androidx.work.impl.model.WorkSpec workSpec = dao.getWorkSpec(id);
        return workSpec == null ? null : new WorkSpec(workSpec);
    }
}
