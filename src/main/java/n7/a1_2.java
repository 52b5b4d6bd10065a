/*
 * Declares seven abstract operations for subclasses, typed by a bound on f1_2; it holds no state
 * or logic.
 */
package n7;

import java.util.Map;

public abstract class a1_2<T extends f1_2<T>> {
    public abstract int a(Map.Entry<?, ?> entry);

    public abstract Object b(z0_2 lookup, u2_2 instance, int number);

    public abstract void c(n4_2 output, Map.Entry<?, ?> entry);

    public abstract boolean d(u2_2 instance);

    public abstract d1_2<T> e(Object target);

    public abstract d1_2<T> f(Object target);

    public abstract void g(Object target);
}
