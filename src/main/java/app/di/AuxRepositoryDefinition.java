package app.di;

import app.afiliado.form.StateViewModel;
import app.api.MiroRoApi;

public final class AuxRepositoryDefinition extends se.g_2 implements re.p_2 {
    public static final AuxRepositoryDefinition INSTANCE = new AuxRepositoryDefinition();

    public AuxRepositoryDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this builds a StateViewModel on each call, around the
     * MiroRoApi that $this$viewModel.a returns.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        kg.a_2 $this$viewModel = (kg.a_2) receiver;
        hg.a_2 it = (hg.a_2) parameters;
        j5.f_2.g($this$viewModel, "$this$viewModel");
        j5.f_2.g(it, "it");
        return new StateViewModel((MiroRoApi) $this$viewModel.a(se.k_2.a(MiroRoApi.class), null, null));
    }
}
