// Stand-in for kotlin.jvm.internal.Lambda, the base of the compiled lambdas: built with their
// arity, it leaves the function type to the interface each lambda implements (the real base,
// extended raw, would clash with that interface's type arguments).
package jvm;

public abstract class Lambda {
    public Lambda(int arity) {
    }
}
