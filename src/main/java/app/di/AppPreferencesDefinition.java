/*
 * Definition function for an adapter: the class adds no field besides INSTANCE, and invoke casts
 * its arguments, null-checks them and then queries the Koin scope.
 */
package app.di;

import android.content.Context;
import app.adapters.ExpressServiceAdapter;

public final class AppPreferencesDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final AppPreferencesDefinition INSTANCE = new AppPreferencesDefinition();

    public AppPreferencesDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this returns an ExpressServiceAdapter built on the Context from
     * $this$single.get. A non-Context result throws ClassCastException.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        // Both checks run before the scope is queried, so a null receiver or holder fails without
        // resolving the Context.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Passing null for qualifier and parameters asks the scope for its unqualified Context
        // binding.
        return new ExpressServiceAdapter((Context) $this$single.get(se.k_2.a(Context.class), null, null));
    }
}
