// Stand-in for androidx.lifecycle.Observer under its shrunk name: onChanged hands on to c.
package androidx.lifecycle;

public interface v_2<T> extends Observer<T> {
    void c(T value);

    @Override
    default void onChanged(T value) {
        c(value);
    }
}
