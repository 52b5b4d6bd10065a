/*
 * View model definition held in one INSTANCE with no other field. Its invoke casts its Object
 * arguments to Scope and ParametersHolder, rejects nulls and then asks the scope for the
 * unqualified BiometricApi.
 */
package app.di;

import biometric.login.BiometricLoginViewModel;
import app.api.BiometricApi;

public final class IpLocationViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final IpLocationViewModelDefinition INSTANCE = new IpLocationViewModelDefinition();

    public IpLocationViewModelDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this builds a BiometricLoginViewModel on each call, around the
     * BiometricApi returned by $this$viewModel.get.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // If the scope hands back an object that is not a BiometricApi, the cast throws
        // ClassCastException and no view model is made.
        return new BiometricLoginViewModel((BiometricApi) $this$viewModel.get(se.k_2.a(BiometricApi.class), null,
                null));
    }
}
