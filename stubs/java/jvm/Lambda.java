// Stand-in for kotlin.jvm.internal.Lambda: the base of the compiled lambdas, built with their arity.
package jvm;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
