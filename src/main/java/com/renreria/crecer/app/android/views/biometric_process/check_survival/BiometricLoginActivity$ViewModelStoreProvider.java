/*
 * Wraps the activity's ViewModelStore, together with the activity itself, in a new ViewModelOwner
 * each time invoke runs. BiometricLoginActivity hands this provider to
 * BiometricLoginActivity$ViewModelResolver, which passes it on when the view model is resolved.
 */
package com.renreria.crecer.app.android.views.biometric_process.check_survival;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import functions.Function0;

import runtime.Lambda;

import viewmodel.ViewModelOwner;

public final class BiometricLoginActivity$ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public BiometricLoginActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ComponentActivity componentActivity = activity;
        Intrinsics.checkNotNullParameter(componentActivity, "storeOwner");
        // The store is read at call time, so invoke has to run after the activity is attached to
        // its Application; ComponentActivity throws from getViewModelStore before that.
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, componentActivity);
    }
}
