// Stand-in for androidx.core.util.Pools.Pool under its shrunk names: a(item) is release, b() acquire.
package k0;

import androidx.core.util.Pools;

public interface c_2<T> extends Pools.Pool<T> {
    boolean a(T item);

    T b();

    @Override
    default T acquire() {
        return b();
    }

    @Override
    default boolean release(T item) {
        return a(item);
    }
}
