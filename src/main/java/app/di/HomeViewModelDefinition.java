/*
 * Definition function that returns a new DatosContactoViewModel on each invoke, built with no
 * arguments. The scope and parameter holder are cast and null-checked, but nothing is resolved
 * from them.
 */
package app.di;

import app.afiliado.datoscontacto.DatosContactoViewModel;

public final class HomeViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // A receiver that is not a Scope still throws ClassCastException here, even though the
        // scope is not queried.
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new DatosContactoViewModel();
    }
}
