// Stand-in for kotlin.LazyKt under its shrunk name: a(mode, initializer) and b(initializer) hand on to the real lazy.
package he;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class f_2 {
    private f_2() {
    }

    public static <T> e_2<T> a(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return wrap(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static <T> e_2<T> b(Function0<? extends T> initializer) {
        return wrap(kotlin.LazyKt.lazy(initializer));
    }

    private static <T> e_2<T> wrap(kotlin.Lazy<T> lazy) {
        return new e_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
