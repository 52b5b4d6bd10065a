// Stand-in for Koin's Scope (final there) under the shrunk package: get(...) hands on to the real scope's get.
package injection;

import filter.ClassMatcher;
import filter.Matcher2;
import function.Provider;
import qualifier.Qualifier;

public final class Scope {
    public final org.koin.core.scope.Scope a;

    public Scope(org.koin.core.scope.Scope scope) {
        this.a = scope;
    }

    @SuppressWarnings("unchecked")
    public Object get(Matcher2 clazz, Qualifier qualifier, Provider parameters) {
        return a.get(((ClassMatcher<?>) clazz).kclass, qualifier, parameters);
    }
}
