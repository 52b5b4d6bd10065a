/*
 * Definition function for ProfileViewModel, held in one shared INSTANCE that adds no other field.
 * Its invoke casts its two Object arguments to Scope and ParametersHolder, checks them for null,
 * then resolves the dependency from the scope.
 */
package app.di;

import app.api.BiometricApi;
import biometric.token.ProfileViewModel;

public final class ProfileViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    /**
     * Builds a new ProfileViewModel on each call. If $this$viewModel.get returns anything other than
     * a BiometricApi, this throws ClassCastException.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        // A null receiver passes this cast and is rejected by checkNotNullParameter; any other
        // object that is not a Scope throws ClassCastException.
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new ProfileViewModel((BiometricApi) $this$viewModel.get(se.k_2.a(BiometricApi.class), null, null));
    }
}
