package f2;

import androidx.work.impl.WorkDatabase;

/**
 * Holds the processor, task executor and workDatabase.workSpecDao() that o_2 reads.
 */
public class p_2 implements v1.e_2 {
    public final d2.a_2 b;
    public final h2.a_2 a;
    public final e2.p_2 c;

    static {
        v1.k_2.e("WMFgUpdater");
    }

    public p_2(WorkDatabase workDatabase, d2.a_2 processor, h2.a_2 taskExecutor) {
        this.b = processor;
        this.a = taskExecutor;
        this.c = new e2.r_2(workDatabase.workSpecDao());
    }
}
