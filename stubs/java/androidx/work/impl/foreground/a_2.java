// Stand-in for WorkManager's SystemForegroundDispatcher under its shrunk name (its state is private there): h is its lock, k and l the tracked work specs, m its constraints tracker; b(...) is createStartForegroundIntent.
package androidx.work.impl.foreground;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import workmodel.WorkSpec;

public class a_2 {
    public final Object h = new Object();
    public final Map<String, WorkSpec> k = new HashMap<>();
    public final Set<WorkSpec> l = new LinkedHashSet<>();
    public final Tracker m;

    public a_2(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        this.m = new Tracker(context, taskExecutor, callback);
    }

    public static Intent b(Context context, String workSpecId, v1.d_2 info) {
        return SystemForegroundDispatcher.createStartForegroundIntent(context, workSpecId, info.a);
    }

    // WorkManager's WorkConstraintsTracker: b(specs) is replace.
    public static class Tracker extends WorkConstraintsTracker {
        public Tracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
            super(context, taskExecutor, callback);
        }

        public void b(Iterable<WorkSpec> workSpecs) {
            List<androidx.work.impl.model.WorkSpec> specs = new ArrayList<>();
            for (WorkSpec workSpec : workSpecs) {
                specs.add(workSpec.a);
            }
            replace(specs);
        }
    }
}
