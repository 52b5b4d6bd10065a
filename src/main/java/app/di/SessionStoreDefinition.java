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
        kg.a_2 $this$single = (kg.a_2) receiver;
        hg.a_2 it = (hg.a_2) parameters;
        j5.f_2.g($this$single, "$this$single");
        j5.f_2.g(it, "it");
        return new ExpressMenuAdapter();
    }
}
