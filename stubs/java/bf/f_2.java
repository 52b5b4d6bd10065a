// Stand-in for kotlinx.coroutines.CancellableContinuation under its shrunk name: wraps the real continuation; r(dispatcher, value) is resumeUndispatched.
package bf;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public class f_2<T> {
    public final CancellableContinuation<T> a;

    public f_2(CancellableContinuation<T> continuation) {
        this.a = continuation;
    }

    public void r(CoroutineDispatcher dispatcher, T value) {
        a.resumeUndispatched(dispatcher, value);
    }
}
