/*
 * Supplies the store for EdicionIdentidadRoot's view model. On each invoke it takes the fragment's
 * activity and returns that activity's ViewModelStore, paired with the activity itself, as
 * ViewModelParameters.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_especiales;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import owner.ViewModelParameters;

import runtime.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only succeeds while the fragment has an activity. The lazy view model first runs
        // it from onViewCreated.
        ComponentActivity componentActivity = this.fragment.requireActivity();
        // Both values come from requireActivity() on the same fragment, so the store and the second parameter
        // belong to one activity.
        FragmentActivity fragmentActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullParameter(componentActivity, "storeOwner");
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelParameters(viewModelStore, fragmentActivity);
    }
}
