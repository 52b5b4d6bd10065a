/*
 * Definition function that builds a new MissingDataAdapter on every invoke with no dependencies.
 * Its receiver and holder are cast to Scope and ParametersHolder and checked for null, nothing
 * more.
 */
package app.di;

import app.adapters.MissingDataAdapter;

public final class UserStoreDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final UserStoreDefinition INSTANCE = new UserStoreDefinition();

    public UserStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // A receiver of another type throws ClassCastException here; null passes the cast and is
        // caught by the check below.
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new MissingDataAdapter();
    }
}
