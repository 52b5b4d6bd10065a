package app.di;

import android.content.Context;
import app.tools.ContextHolder;

public final class ContextStoreDefinition extends se.g_2 implements re.p_2 {
    public static final ContextStoreDefinition INSTANCE = new ContextStoreDefinition();

    public ContextStoreDefinition() {
        super(2);
    }

    /**
     * Wraps the Context from $this$single.a in a new ContextHolder on each call. A non-Context
     * result throws ClassCastException.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        kg.a_2 $this$single = (kg.a_2) receiver;
        hg.a_2 it = (hg.a_2) parameters;
        j5.f_2.g($this$single, "$this$single");
        j5.f_2.g(it, "it");
        return new ContextHolder((Context) $this$single.a(se.k_2.a(Context.class), null, null));
    }
}
