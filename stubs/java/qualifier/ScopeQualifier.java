// Stand-in for Koin's root scope qualifier under the shrunk name: its value is the root scope's.
package qualifier;

import org.koin.core.registry.ScopeRegistry;

public final class ScopeQualifier implements org.koin.core.qualifier.Qualifier {
    public static final ScopeQualifier ROOT = new ScopeQualifier();

    private ScopeQualifier() {
    }

    @Override
    public String getValue() {
        return ScopeRegistry.Companion.getRootScopeQualifier().getValue();
    }
}
