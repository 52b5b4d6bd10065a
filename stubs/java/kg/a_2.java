// Stand-in for org.koin.core.scope.Scope under its shrunk name, as reached from registry.KoinScopeRegistry: a(clazz, qualifier, parameters) is get.
package kg;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class a_2 {
    public final Scope scope;

    public a_2(Scope scope) {
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(KClass<?> clazz, Qualifier qualifier, Function0 parameters) {
        return (T) scope.get(clazz, qualifier, parameters);
    }
}
