// Stand-in for androidx.core.util.Pools.SynchronizedPool under its shrunk name, with the shrunk release and acquire.
package k0;

import androidx.core.util.Pools;

public class d_2<T> extends Pools.SynchronizedPool<T> implements c_2<T> {
    public d_2(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean a(T item) {
        return release(item);
    }

    @Override
    public T b() {
        return acquire();
    }
}
