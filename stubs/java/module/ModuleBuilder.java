// Stand-in for Koin 3.0's Module under the shrunk name: definitions gathers the module's definitions, options(...) is makeOptions; toModule() declares them in Koin's own Module.
package module;

import app.config.BeanDefinition;
import app.config.Lifetime;
import app.config.Options;

import java.util.HashSet;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.dsl.DefinitionBindingKt;

import qualifier.ScopeQualifier;

public final class ModuleBuilder {
    public final boolean isCreatedAtStart;
    public final boolean override;
    public final ScopeQualifier scopeQualifier = ScopeQualifier.ROOT;
    public final Set<BeanDefinition<?>> definitions = new HashSet<>();

    public ModuleBuilder(boolean isCreatedAtStart, boolean override) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override;
    }

    public Options options(boolean override, boolean createdAtStart) {
        return new Options(this.isCreatedAtStart || createdAtStart, this.override || override, false, 4);
    }

    /**
     * Kinds other than Single become Koin factories, all under the root scope qualifier, and each
     * call builds a new scope.Scope and parameters.ParametersHolder from Koin's.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Module toModule() {
        Module module = new Module(isCreatedAtStart);
        // The HashSet fixes no order, so for two definitions with one key it is not fixed which is
        // saved first.
        for (BeanDefinition<?> definition : definitions) {
            Function2 body = definition.definition;
            Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Object> factory =
                    (scope, parameters) -> body.invoke(new scope.Scope(scope), new parameters.ParametersHolder(parameters));
            boolean single = definition.kind == Lifetime.Single;
            org.koin.core.definition.BeanDefinition<Object> bean = new org.koin.core.definition.BeanDefinition<>(
                    org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), definition.primaryType,
                    definition.qualifier, factory, single ? Kind.Singleton : Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
            InstanceFactory<Object> instances = single ? new SingleInstanceFactory<>(bean) : new FactoryInstanceFactory<>(bean);
            module.saveMapping(BeanDefinitionKt.indexKey(definition.primaryType, definition.qualifier, bean.getScopeQualifier()),
                    instances, definition.options.override);
            if (single && definition.options.isCreatedAtStart) {
                module.getEagerInstances().add((SingleInstanceFactory<?>) instances);
            }
            Pair<Module, InstanceFactory<?>> declared = new Pair<>(module, instances);
            for (Object type : definition.secondaryTypes) {
                DefinitionBindingKt.bind(declared, (KClass<?>) type);
            }
        }
        return module;
    }
}
