// Stand-in for kotlin.jvm.internal.Lambda: the base of the compiled lambdas, built with their arity.
package lambdas;

public abstract class ArityLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
