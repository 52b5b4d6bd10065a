package app.di;

import app.adapters.ExpressMenuAdapter;

public final class SessionStoreDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final SessionStoreDefinition INSTANCE = new SessionStoreDefinition();

    public SessionStoreDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this returns a new ExpressMenuAdapter with no dependencies. The
     * receiver and parameters only reach Intrinsics.checkNotNullParameter.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new ExpressMenuAdapter();
    }
}
