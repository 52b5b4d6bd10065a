// Stand-in for org.koin.core.registry.ScopeRegistry under its shrunk name: f() is the root scope.
package d9;

import org.koin.core.registry.ScopeRegistry;

public final class z0_2 {
    public final ScopeRegistry registry;

    public z0_2(ScopeRegistry registry) {
        this.registry = registry;
    }

    public kg.a_2 f() {
        return new kg.a_2(registry.getRootScope());
    }
}
