// Stand-in for Koin's Scope (final there) under the shrunk package: a is the real scope.
package scope;

public final class Scope {
    public final org.koin.core.scope.Scope a;

    public Scope(org.koin.core.scope.Scope scope) {
        this.a = scope;
    }
}
