/*
 * Definition function kept as one shared INSTANCE with no other field. Its invoke casts its
 * arguments to Scope and ParametersHolder, checks both for null, and resolves the unqualified
 * AuthApi that the view model is built on.
 */
package app.di;

import app.api.AuthApi;
import app.login.LoginViewModel;

public final class HistoryViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final HistoryViewModelDefinition INSTANCE = new HistoryViewModelDefinition();

    public HistoryViewModelDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this builds a LoginViewModel on each call, on the AuthApi that
     * $this$viewModel.get returns.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        // A receiver of another type throws ClassCastException here; null passes the cast and is
        // rejected by checkNotNullParameter below.
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new LoginViewModel((AuthApi) $this$viewModel.get(se.k_2.a(AuthApi.class), null, null));
    }
}
