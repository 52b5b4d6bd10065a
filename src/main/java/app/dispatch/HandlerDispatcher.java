/*
 * Schedules work on an Android Handler: v posts blocks directly, and f posts a ResumeTask after a
 * delay, then gives the continuation a callback that removes that task. A non-immediate instance
 * builds an immediate companion with the same handler and name, and x returns it. w reports false
 * only for an immediate instance called on the handler's own looper thread. Equality and hash rest
 * on the handler object alone, so an instance equals its companion.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import bf.f1_2;
import bf.f_2;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import se.g_2;

public final class HandlerDispatcher extends BaseDispatcher {

    private volatile HandlerDispatcher _immediate;
    public final HandlerDispatcher immediateDispatcher;
    public final Handler handler;

    public final boolean isImmediate;

    public final String name;

    public HandlerDispatcher(Handler handler, String name, boolean isImmediate) {
        super(null);
        this.handler = handler;
        this.name = name;
        this.isImmediate = isImmediate;
        // An immediate instance is its own companion, which is what keeps the nested constructor
        // call below from recursing further.
        this._immediate = isImmediate ? this : null;

        HandlerDispatcher immediate = _immediate;

        if (immediate == null) {
            immediate = new HandlerDispatcher(handler, name, true);
            _immediate = immediate;
        }

        immediateDispatcher = immediate;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HandlerDispatcher && ((HandlerDispatcher)o).handler ==
                this.handler;
    }

    @Override
    public f1_2 x() {
        return immediateDispatcher;
    }

    @Override
    public boolean w(ke.f_2 context) {
        // Objects.equals accepts the null that Looper.myLooper() gives on a thread without a
        // looper; null then differs from the handler's looper, so w returns true.
        return !isImmediate || !Objects.equals(Looper.myLooper(), handler.getLooper());
    }

    @Override
    public void v(ke.f_2 context, Runnable block) {
        handler.post(block);
    }

    @Override
    public void f(long timeMillis, f_2<? super Unit> continuation) {
        final Runnable task = new ResumeTask(continuation, this);
        // Delays above 4611686018427387903 ms are clamped to that value before posting.
        handler.postDelayed(task, timeMillis > 4611686018427387903L ? 4611686018427387903L :
                timeMillis);

        // Drops the pending resume when the continuation is cancelled.
        final class RemoveTaskOnCancel extends g_2 implements Function1 {
            RemoveTaskOnCancel() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
        }

        ((bf.g_2) continuation).v(new RemoveTaskOnCancel());
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(handler);
    }

    @Override
    public String toString() {
        String str = z();

        if (str == null) {

            // Reached only when z() returns null; example: name "ui" on an immediate instance
            // yields "ui.immediate", and a null name falls back to the handler's own toString.
            str = name;

            if (str == null) {
                str = this.handler.toString();
            }

            if (isImmediate) {
                str += ".immediate";
            }

        }


        return str;

    }
}
