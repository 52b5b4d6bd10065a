/*
 * Definition function that hands the Koin scope's Context to a ContextHolder. The single
 * INSTANCE's invoke casts both arguments, checks them for null, then queries the scope.
 */
package app.di;

import android.content.Context;
import app.tools.ContextHolder;

public final class ContextStoreDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final ContextStoreDefinition INSTANCE = new ContextStoreDefinition();

    public ContextStoreDefinition() {
        super(2);
    }

    /**
     * Wraps the Context from $this$single.get in a new ContextHolder on each call. A non-Context
     * result throws ClassCastException.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Casting null succeeds, so a null receiver is not stopped here but by
        // checkNotNullParameter just below.
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new ContextHolder((Context) $this$single.get(se.k_2.a(Context.class), null, null));
    }
}
