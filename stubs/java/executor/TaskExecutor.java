// Stand-in for WorkManager's TaskExecutor under the shrunk package: WorkManager's own WorkManagerTaskExecutor.
package executor;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;

public class TaskExecutor extends WorkManagerTaskExecutor {
    public TaskExecutor(Executor backgroundExecutor) {
        super(backgroundExecutor);
    }
}
