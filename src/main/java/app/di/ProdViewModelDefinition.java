package app.di;

import app.api.BiometricApi;
import app.biometric2.EnrollmentViewModel;

public final class ProdViewModelDefinition extends se.g_2 implements re.p_2 {
    public static final ProdViewModelDefinition INSTANCE = new ProdViewModelDefinition();

    public ProdViewModelDefinition() {
        super(2);
    }

    /**
     * Despite the class name, this builds an EnrollmentViewModel on each call, from the
     * BiometricApi that $this$viewModel.a returns.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        kg.a_2 $this$viewModel = (kg.a_2) receiver;
        hg.a_2 it = (hg.a_2) parameters;
        j5.f_2.g($this$viewModel, "$this$viewModel");
        j5.f_2.g(it, "it");
        return new EnrollmentViewModel((BiometricApi) $this$viewModel.a(se.k_2.a(BiometricApi.class), null, null));
    }
}
