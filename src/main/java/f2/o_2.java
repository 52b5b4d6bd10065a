/*
 * Unless e's e_4 field holds a g2.a_2.c_2, run looks up the state for the UUID f. It throws
 * IllegalStateException when that state is null or its f() is true. Otherwise it passes the UUID
 * and g to i.b's f and starts the service from the built intent, then calls e.j(null). Any
 * throwable along the way goes to e.k instead.
 */
package f2;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class o_2 implements Runnable {
    public final g2.c_2 e;
    public final Context h;
    public final UUID f;
    public final v1.d_2 g;
    public final p_2 i;

    public o_2(p_2 updater, g2.c_2 future, UUID uuid, v1.d_2 info, Context context) {
        this.i = updater;
        this.e = future;
        this.g = info;
        this.h = context;
        this.f = uuid;
    }

    @Override
    public void run() {
        try {
            if (!(this.e.e_4 instanceof g2.a_2.c_2)) {
                String uuid = this.f.toString();
                androidx.work.g_2.a_2 state = ((e2.r_2) this.i.c).h(uuid);
                if (state == null || state.f()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((w1.c_2) this.i.b).f(uuid, this.g);
                Intent intent = androidx.work.impl.foreground.a_2.b(this.h, uuid, this.g);
                this.h.startService(intent);
            }
            this.e.j(null);
        } catch (Throwable th) {
            this.e.k(th);
        }
    }
}
