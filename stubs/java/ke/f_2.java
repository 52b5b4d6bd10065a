// Stand-in for kotlin.coroutines.CoroutineContext under its shrunk name: wraps the real context and passes for it.
package ke;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class f_2 implements CoroutineContext {
    public final CoroutineContext a;

    public f_2(CoroutineContext context) {
        this.a = context;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return a.fold(initial, operation);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return a.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return a.minusKey(key);
    }

    /**
     * The result is the wrapped context's own sum, no longer wrapped in an f_2.
     */
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return a.plus(context);
    }
}
