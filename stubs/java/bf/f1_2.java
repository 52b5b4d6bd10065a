// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher under its shrunk name: x() is getImmediate, w() isDispatchNeeded, v() dispatch, z() toStringInternalImpl.
package bf;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class f1_2 extends MainCoroutineDispatcher {
    public abstract f1_2 x();

    public abstract boolean w(ke.f_2 context);

    public abstract void v(ke.f_2 context, Runnable block);

    public final String z() {
        return toStringInternalImpl();
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return x();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return w(new ke.f_2(context));
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        v(new ke.f_2(context), block);
    }
}
