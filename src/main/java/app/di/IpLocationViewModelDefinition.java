package app.di;

import biometric.login.BiometricLoginViewModel;
import app.api.BiometricApi;

public final class IpLocationViewModelDefinition extends se.g_2 implements re.p_2 {
    public static final IpLocationViewModelDefinition INSTANCE = new IpLocationViewModelDefinition();

    public IpLocationViewModelDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this builds a BiometricLoginViewModel on each call, around the
     * BiometricApi returned by $this$viewModel.a.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        kg.a_2 $this$viewModel = (kg.a_2) receiver;
        hg.a_2 it = (hg.a_2) parameters;
        j5.f_2.g($this$viewModel, "$this$viewModel");
        j5.f_2.g(it, "it");
        return new BiometricLoginViewModel((BiometricApi) $this$viewModel.a(se.k_2.a(BiometricApi.class), null,
                null));
    }
}
