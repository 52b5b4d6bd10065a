/*
 * The constructor ignores both arguments; only the static initializer does work.
 */
package f2;

import androidx.work.impl.WorkDatabase;

public class q_2 implements v1.m_2 {
    static {
        v1.k_2.e("WorkProgressUpdater");
    }

    public q_2(WorkDatabase workDatabase, h2.a_2 taskExecutor) {
    }
}
