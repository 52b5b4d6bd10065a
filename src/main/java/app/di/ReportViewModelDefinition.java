/*
 * Definition function kept in one INSTANCE with no other field. Its invoke casts the receiver and
 * the parameter holder, rejects nulls and asks the scope for an AuthApi with no qualifier or
 * parameters.
 */
package app.di;

import app.api.AuthApi;
import app.register.ui.RegisterViewModel;

public final class ReportViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final ReportViewModelDefinition INSTANCE = new ReportViewModelDefinition();

    public ReportViewModelDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this builds a RegisterViewModel on each call, on the AuthApi from
     * $this$viewModel.get.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // If the scope returns something other than an AuthApi, the cast throws ClassCastException
        // and nothing is built.
        return new RegisterViewModel((AuthApi) $this$viewModel.get(se.k_2.a(AuthApi.class), null, null));
    }
}
