package app.di;

import app.api.MiroRoApi;
import app.laboral.historial.AuxViewModel;

public final class AuxViewModelDefinition extends se.g_2 implements re.p_2 {
    public static final AuxViewModelDefinition INSTANCE = new AuxViewModelDefinition();

    public AuxViewModelDefinition() {
        super(2);
    }

    /**
     * Builds a new AuxViewModel on each call. If $this$viewModel.a returns anything other than a
     * MiroRoApi, this throws ClassCastException.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        kg.a_2 $this$viewModel = (kg.a_2) receiver;
        hg.a_2 it = (hg.a_2) parameters;
        j5.f_2.g($this$viewModel, "$this$viewModel");
        j5.f_2.g(it, "it");
        return new AuxViewModel((MiroRoApi) $this$viewModel.a(se.k_2.a(MiroRoApi.class),
                null, null));
    }
}
