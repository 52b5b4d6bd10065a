/*
 * Builds object pools that create items with a factory when the synchronized pool is empty. For
 * items implementing d_2, they set a flag on the object that n() returns: false on acquire and
 * true on release. a(size, factory) wraps a SynchronizedPool of that size in c_2 with the shared
 * resetter a, which does nothing. release() runs the resetter before handing the item back and
 * returns the pool's result; acquire() logs each new creation at verbose level.
 */
package n5;

import android.util.Log;

public final class a_2 {
    public static final e_2<Object> a = new e_2<Object>() {
        @Override
        public void a(Object item) {
        }
    };

    public static <T extends d_2> androidx.core.util.Pools.Pool<T> a(int size, b_2<T> factory) {
        androidx.core.util.Pools.SynchronizedPool<T> pool = new androidx.core.util.Pools.SynchronizedPool<>(size);
        // The unchecked cast is sound because the shared resetter ignores its argument.
        e_2<T> resetter = (e_2<T>) (e_2<?>) a;
        return new c_2<>(pool, factory, resetter);
    }

    // Wraps a pool, creating items on demand and flagging d_2 items as released or in use.
    public static final class c_2<T> implements androidx.core.util.Pools.Pool<T> {
        public final androidx.core.util.Pools.Pool<T> c;
        public final b_2<T> a;
        public final e_2<T> b;

        public c_2(androidx.core.util.Pools.Pool<T> pool, b_2<T> factory, e_2<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public boolean release(T item) {
            if (item instanceof d_2) {
                ((n5.d_2.b_2) ((d_2) item).n()).a = true;
            }
            this.b.a(item);
            return this.c.release(item);
        }

        @Override
        public T acquire() {
            Object item = this.c.acquire();
            if (item == null) {
                item = this.a.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", android.support.v4.media.a_2.a("Created new ").append(item.getClass()).toString());
                }
            }
            if (item instanceof d_2) {
                ((n5.d_2.b_2) ((d_2) item).n()).a = false;
            }
            return (T) item;
        }
    }

    public interface d_2 {
        n5.d_2 n();
    }

    public interface e_2<T> {
        void a(T item);
    }

    public interface b_2<T> {
        T create();
    }
}
