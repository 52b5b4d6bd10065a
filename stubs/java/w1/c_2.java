// Stand-in for WorkManager's Processor under its shrunk name: hands on to the real one; f(id, info) is startForeground.
package w1;

import androidx.work.ForegroundInfo;
import androidx.work.impl.Processor;

public class c_2 implements d2.a_2 {
    public final Processor a;

    public c_2(Processor processor) {
        this.a = processor;
    }

    public void f(String workSpecId, v1.d_2 info) {
        a.startForeground(workSpecId, info.a);
    }

    @Override
    public void startForeground(String workSpecId, ForegroundInfo info) {
        a.startForeground(workSpecId, info);
    }

    @Override
    public void stopForeground(String workSpecId) {
        a.stopForeground(workSpecId);
    }
}
