// Stand-in for WorkManager's WorkManagerImpl under the shrunk package, as the alarm scheduler reads it: workDatabase is its database.
package work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

public class ItemAdapter {
    public final WorkDatabase workDatabase;

    public ItemAdapter(WorkManagerImpl workManager) {
        this.workDatabase = workManager.getWorkDatabase();
    }
}
