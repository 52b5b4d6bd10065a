// Stand-in for Glide's engine Resource under the shrunk package: d() is recycle().
package engine;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
    default void d() {
        recycle();
    }
}
