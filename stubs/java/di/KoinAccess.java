// Stand-in for Koin's ComponentCallbacks.getKoin(): getKoin gives the Koin, whose field a is its scope registry.
package di;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import registry.KoinScopeRegistry;

public final class KoinAccess {
    public final Object a;

    private KoinAccess(Object scopeRegistry) {
        this.a = scopeRegistry;
    }

    public static KoinAccess getKoin(ComponentCallbacks component) {
        return new KoinAccess(new KoinScopeRegistry(ComponentCallbackExtKt.getKoin(component).getScopeRegistry()));
    }
}
