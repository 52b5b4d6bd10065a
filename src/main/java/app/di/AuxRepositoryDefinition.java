/*
 * Definition function for a view model. The class adds no field besides INSTANCE, and invoke casts
 * its receiver to Scope and its second argument to ParametersHolder, null-checks both, then asks
 * the scope for its API.
 */
package app.di;

import app.afiliado.form.StateViewModel;
import app.api.MiroRoApi;

public final class AuxRepositoryDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final AuxRepositoryDefinition INSTANCE = new AuxRepositoryDefinition();

    public AuxRepositoryDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this builds a StateViewModel on each call, around the
     * MiroRoApi that $this$viewModel.get returns.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        // A receiver that is not a Scope throws ClassCastException here, before any null check
        // runs.
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Null qualifier and null parameters select the plain MiroRoApi binding.
        return new StateViewModel((MiroRoApi) $this$viewModel.get(se.k_2.a(MiroRoApi.class), null, null));
    }
}
