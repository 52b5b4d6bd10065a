/*
 * Definition function for the document-check view model. The class carries no field beyond
 * INSTANCE, and invoke casts both Object arguments, rejects nulls, then asks the Koin scope for
 * the unqualified BiometricApi.
 */
package app.di;

import app.api.BiometricApi;
import app.biometric.DocumentCheckViewModel;

public final class DocumentCheckViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final DocumentCheckViewModelDefinition INSTANCE = new DocumentCheckViewModelDefinition();

    public DocumentCheckViewModelDefinition() {
        super(2);
    }

    /**
     * Builds a new DocumentCheckViewModel on each call around the object that $this$viewModel.get
     * returns; any type other than BiometricApi throws ClassCastException.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        // A null scope or holder throws here, so the get call below only runs with both present.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new DocumentCheckViewModel((BiometricApi) $this$viewModel.get(se.k_2.a(BiometricApi.class), null, null));
    }
}
