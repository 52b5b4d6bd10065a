/*
 * Definition function for AuxViewModel, held in one shared INSTANCE with no other field. Its
 * invoke turns its Object arguments into a Scope and a ParametersHolder and checks them before
 * resolving.
 */
package app.di;

import app.api.MiroRoApi;
import app.laboral.historial.AuxViewModel;

public final class AuxViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final AuxViewModelDefinition INSTANCE = new AuxViewModelDefinition();

    public AuxViewModelDefinition() {
        super(2);
    }

    /**
     * Builds a new AuxViewModel on each call. If $this$viewModel.get returns anything other than a
     * MiroRoApi, this throws ClassCastException.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        // Because these checks come before the get call, a null receiver or holder never reaches
        // the scope.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new AuxViewModel((MiroRoApi) $this$viewModel.get(se.k_2.a(MiroRoApi.class),
                null, null));
    }
}
