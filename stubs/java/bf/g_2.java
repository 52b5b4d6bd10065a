// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its shrunk name: v(handler) is invokeOnCancellation.
package bf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public class g_2<T> extends f_2<T> {
    public g_2(CancellableContinuation<T> continuation) {
        super(continuation);
    }

    public void v(Function1<? super Throwable, Unit> handler) {
        a.invokeOnCancellation(handler);
    }
}
