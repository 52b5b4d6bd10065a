/*
 * View model definition held as one shared INSTANCE with no other field. Its invoke casts the
 * receiver to Scope and the second argument to ParametersHolder, null-checks both and resolves the
 * API it needs.
 */
package app.di;

import app.api.MiroRoApi;
import app.laboral.dialogs.MenuViewModel;

public final class DetailViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final DetailViewModelDefinition INSTANCE = new DetailViewModelDefinition();

    public DetailViewModelDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this builds a MenuViewModel on each call, on the MiroRoApi
     * returned by $this$viewModel.get.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The nulls mean no qualifier and no parameters; a resolved object that is not a MiroRoApi
        // throws ClassCastException.
        return new MenuViewModel((MiroRoApi) $this$viewModel.get(se.k_2.a(MiroRoApi.class),
                null, null));
    }
}
