// Stand-in for kotlin.jvm.functions.Function0: invoke() hands on to get(), which its implementers name get() or produce().
package functions;

import kotlin.jvm.functions.Function0;

public interface Producer<R> extends Function0<R> {
    default R get() {
        return produce();
    }

    default R produce() {
        return get();
    }

    @Override
    default R invoke() {
        return get();
    }
}
