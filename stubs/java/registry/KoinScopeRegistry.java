// Stand-in for org.koin.core.registry.ScopeRegistry: getRootScope() is the root scope.
package registry;

import org.koin.core.registry.ScopeRegistry;

public final class KoinScopeRegistry {
    public final ScopeRegistry registry;

    public KoinScopeRegistry(ScopeRegistry registry) {
        this.registry = registry;
    }

    public kg.a_2 getRootScope() {
        return new kg.a_2(registry.getRootScope());
    }
}
