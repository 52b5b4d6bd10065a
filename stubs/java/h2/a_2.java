// Stand-in for WorkManager's TaskExecutor under its shrunk name.
package h2;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public interface a_2 extends TaskExecutor {
}
