/*
 * Produces the StateViewModel behind EdicionIdentidadRoot's lazy viewModel. Each invoke passes the
 * fragment, the stored store provider and StateViewModel's class to ViewModelResolver.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_especiales;

import androidx.fragment.app.Fragment;

import functions.Function0;

import app.afiliado.form.StateViewModel;

import qualifier.Qualifier;

import runtime.Lambda;
import runtime.Reflection;

import viewmodel.ViewModelResolver;

public final class KoinViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 storeProvider;

    /**
     * Only fragment and storeProvider are kept; qualifier, stateProducer and parameters are
     * accepted but dropped, and invoke passes null in their place.
     */
    public KoinViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 stateProducer, Function0 storeProvider, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object invoke() {
        return ViewModelResolver.resolveViewModel(this.fragment, null, null, this.storeProvider, Reflection.a(StateViewModel.class), null);
    }
}
