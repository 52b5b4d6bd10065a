/*
 * Definition function that builds an IpStackViewModel from two dependencies resolved from the Koin
 * scope, BiometricApi and then IpStackApi, each with no qualifier or parameters. The class adds no
 * field besides INSTANCE.
 */
package app.di;

import app.api.BiometricApi;
import app.api.IpStackApi;
import app.onboarding.IpStackViewModel;

public final class IpStackViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final IpStackViewModelDefinition INSTANCE = new IpStackViewModelDefinition();

    public IpStackViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so BiometricApi is resolved first; if that
        // throws, IpStackApi is never requested.
        return new IpStackViewModel((BiometricApi) $this$viewModel.get(se.k_2.a(BiometricApi.class), null, null),
                (IpStackApi) $this$viewModel.get(se.k_2.a(IpStackApi.class), null, null));
    }
}
