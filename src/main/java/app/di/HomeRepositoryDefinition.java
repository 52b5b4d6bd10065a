package app.di;

import app.afiliado.datoscontacto.EdicionDatosContactoViewModel;
import app.api.MiroRoApi;

public final class HomeRepositoryDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final HomeRepositoryDefinition INSTANCE = new HomeRepositoryDefinition();

    public HomeRepositoryDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this returns a view model: a new EdicionDatosContactoViewModel on
     * each call, built on the MiroRoApi from $this$viewModel.get.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new EdicionDatosContactoViewModel((MiroRoApi) $this$viewModel.get(se.k_2.a(MiroRoApi.class), null, null));
    }
}
