// Stand-in for kotlinx.coroutines.Delay under its shrunk name: f(time, continuation) is scheduleResumeAfterDelay; the rest is the library's own.
package bf;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public interface e0_2 extends Delay {
    void f(long timeMillis, f_2<? super Unit> continuation);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        f(timeMillis, (f_2) new g_2(continuation));
    }

    @Override
    default Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    default DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }
}
