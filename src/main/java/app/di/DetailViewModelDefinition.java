package app.di;

import app.api.MiroRoApi;
import app.laboral.dialogs.MenuViewModel;

public final class DetailViewModelDefinition extends se.g_2 implements re.p_2 {
    public static final DetailViewModelDefinition INSTANCE = new DetailViewModelDefinition();

    public DetailViewModelDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this builds a MenuViewModel on each call, on the MiroRoApi
     * returned by $this$viewModel.a.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        kg.a_2 $this$viewModel = (kg.a_2) receiver;
        hg.a_2 it = (hg.a_2) parameters;
        j5.f_2.g($this$viewModel, "$this$viewModel");
        j5.f_2.g(it, "it");
        return new MenuViewModel((MiroRoApi) $this$viewModel.a(se.k_2.a(MiroRoApi.class),
                null, null));
    }
}
