/*
 * View model definition held as a single INSTANCE with no other field. Its invoke converts its
 * receiver to Scope and its second argument to ParametersHolder, rejects nulls and resolves the
 * unqualified BiometricApi.
 */
package app.di;

import app.api.BiometricApi;
import app.biometric2.EnrollmentViewModel;

public final class ProdViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final ProdViewModelDefinition INSTANCE = new ProdViewModelDefinition();

    public ProdViewModelDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this builds an EnrollmentViewModel on each call, from the
     * BiometricApi that $this$viewModel.get returns.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A scope result that is not a BiometricApi throws ClassCastException before the view
        // model is constructed.
        return new EnrollmentViewModel((BiometricApi) $this$viewModel.get(se.k_2.a(BiometricApi.class), null, null));
    }
}
