// Stand-in for Glide's ArrayPool under the shrunk package: Glide's own LruArrayPool does the pooling.
package recycle;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

public final class ArrayPool implements com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
    private final LruArrayPool pool;

    public ArrayPool(int maxSizeBytes) {
        pool = new LruArrayPool(maxSizeBytes);
    }

    @Override
    @Deprecated
    public <T> void put(T array, Class<T> arrayClass) {
        pool.put(array, arrayClass);
    }

    @Override
    public <T> void put(T array) {
        pool.put(array);
    }

    @Override
    public <T> T getExact(int size, Class<T> arrayClass) {
        return pool.getExact(size, arrayClass);
    }

    @Override
    public <T> T get(int size, Class<T> arrayClass) {
        return pool.get(size, arrayClass);
    }

    @Override
    public void clearMemory() {
        pool.clearMemory();
    }

    @Override
    public void trimMemory(int level) {
        pool.trimMemory(level);
    }
}
