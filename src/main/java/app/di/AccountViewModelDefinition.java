/*
 * Definition function for a Koin Scope that yields a FormViewModel. The shared INSTANCE's invoke
 * turns its two Object arguments into a Scope and a ParametersHolder, rejects nulls, then asks the
 * scope for the API it needs.
 */
package app.di;

import afiliado.ui.form.FormViewModel;
import app.api.MiroRoApi;

public final class AccountViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final AccountViewModelDefinition INSTANCE = new AccountViewModelDefinition();

    public AccountViewModelDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this builds a FormViewModel on each call, from the MiroRoApi
     * that $this$viewModel.get returns.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Casting null succeeds, so a null argument gets past these casts and is stopped by the
        // checks below; an object that is not a Scope throws ClassCastException.
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The two nulls ask for no qualifier and no parameters.
        return new FormViewModel((MiroRoApi) $this$viewModel.get(se.k_2.a(MiroRoApi.class), null, null));
    }
}
