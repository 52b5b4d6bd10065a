package app.di;

import app.adapters.DiferentesAdapter;

public final class TokenStoreDefinition extends se.g_2 implements re.p_2 {
    public static final TokenStoreDefinition INSTANCE = new TokenStoreDefinition();

    public TokenStoreDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this returns a new DiferentesAdapter; nothing from the receiver or
     * parameters reaches it.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        kg.a_2 $this$single = (kg.a_2) receiver;
        hg.a_2 it = (hg.a_2) parameters;
        j5.f_2.g($this$single, "$this$single");
        j5.f_2.g(it, "it");
        return new DiferentesAdapter();
    }
}
