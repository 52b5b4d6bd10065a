/*
 * Definition function for SettingsViewModel, held as one shared INSTANCE with no other field.
 */
package app.di;

import app.settings.SettingsViewModel;

public final class SettingsViewModelDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    /**
     * Takes no dependencies. The receiver and parameters only reach Intrinsics.checkNotNullParameter, and each call
     * returns a new SettingsViewModel.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Casting to Scope still throws ClassCastException for a receiver of another type, even
        // though the scope is not used afterwards; null passes and is caught by the check below.
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsViewModel();
    }
}
