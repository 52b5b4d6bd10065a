// Stand-in for Koin's ComponentCallbacks.getKoin() under its shrunk name: g gives the Koin, whose field a is its scope registry.
package ce;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class b_2 {
    public final Object a;

    private b_2(Object scopeRegistry) {
        this.a = scopeRegistry;
    }

    public static b_2 g(ComponentCallbacks component) {
        return new b_2(new d9.z0_2(ComponentCallbackExtKt.getKoin(component).getScopeRegistry()));
    }
}
