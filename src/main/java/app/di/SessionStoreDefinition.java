package app.di;

import app.adapters.ExpressMenuAdapter;

public final class SessionStoreDefinition extends se.g_2 implements re.p_2 {
    public static final SessionStoreDefinition INSTANCE = new SessionStoreDefinition();

    public SessionStoreDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this returns a new ExpressMenuAdapter with no dependencies. The
     * receiver and parameters only reach j5.f_2.g.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        j5.f_2.g($this$single, "$this$single");
        j5.f_2.g(it, "it");
        return new ExpressMenuAdapter();
    }
}
