// Stand-in for kotlin.jvm.internal.Lambda: the base of the compiled lambdas, built with their arity.
package se;

public abstract class g_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public g_2(int arity) {
        super(arity);
    }
}
