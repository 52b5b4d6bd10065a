// Stand-in for WorkManager's WorkSpecDao_Impl under its shrunk name: h(id) is getState.
package e2;

import androidx.work.WorkInfo;
import androidx.work.g_2;
import androidx.work.impl.model.WorkSpecDao;

public class r_2 extends p_2 {
    public r_2(WorkSpecDao dao) {
        super(dao);
    }

    public g_2.a_2 h(String id) {
        WorkInfo.State state = a.getState(id);
        return state == null ? null : new g_2.a_2(state);
    }
}
