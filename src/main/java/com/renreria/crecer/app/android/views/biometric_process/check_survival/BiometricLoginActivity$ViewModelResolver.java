/*
 * Creates the BiometricLoginViewModel on demand for BiometricLoginActivity. The activity builds
 * this resolver with a BiometricLoginActivity$ViewModelStoreProvider and wraps it in a lazy, so
 * invoke runs on the first getViewModel call.
 */
package com.renreria.crecer.app.android.views.biometric_process.check_survival;

import androidx.activity.ComponentActivity;

import de.a_2;

import biometric.login.BiometricLoginViewModel;

import functions.Function0;

import qualifier.Qualifier;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves BiometricLoginViewModel by its class through Koin (de.a_2), with no qualifier, state or
 * parameters.
 */
public final class BiometricLoginActivity$ViewModelResolver extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Function0 storeProvider;

    public BiometricLoginActivity$ViewModelResolver(ComponentActivity activity, Qualifier qualifier, Function0 stateProvider, Function0 storeProvider, Function0 parametersProvider) {
        super(0);
        this.activity = activity;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object invoke() {
        ComponentActivity componentActivity = activity;
        Function0 storeProvider = this.storeProvider;
        // The view model is requested by its class reference, with nulls in the other slots, and
        // the result of a_2.j is returned unchanged.
        Object viewModel = a_2.j(componentActivity, null, null, storeProvider, Reflection.a(BiometricLoginViewModel.class), null);
        return viewModel;
    }

}
