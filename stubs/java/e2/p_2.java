// Stand-in for WorkManager's WorkSpecDao under its shrunk name: a is the real DAO.
package e2;

import androidx.work.impl.model.WorkSpecDao;

public abstract class p_2 {
    public final WorkSpecDao a;

    protected p_2(WorkSpecDao dao) {
        this.a = dao;
    }
}
