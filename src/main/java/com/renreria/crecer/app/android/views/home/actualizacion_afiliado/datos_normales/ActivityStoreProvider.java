/*
 * When invoked, returns a wf.a_2 built from the hosting activity's ViewModelStore and that
 * activity. A view model resolved through it is therefore held in the activity's store and can be
 * shared with other fragments of that activity.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only after attachment.
        ComponentActivity activity = fragment.requireActivity();
        FragmentActivity state = fragment.requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        return new wf.a_2(store, state);
    }

    public ActivityStoreProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
