/*
 * Definition function for a map view model, kept as one shared INSTANCE with no other field. Its
 * invoke casts both Object arguments, checks them for null and resolves the unqualified AuthApi.
 */
package app.di;

import app.api.AuthApi;
import altetro.MapViewModel;

public final class MapViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final MapViewModelDefinition INSTANCE = new MapViewModelDefinition();

    public MapViewModelDefinition() {
        super(2);
    }

    /**
     * Builds a new MapViewModel on each call, on the AuthApi from $this$viewModel.get. A wrong type
     * there throws ClassCastException.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        // The null checks come before the scope lookup, so a null receiver or holder never
        // triggers a resolution.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new MapViewModel((AuthApi) $this$viewModel.get(se.k_2.a(AuthApi.class), null, null));
    }
}
