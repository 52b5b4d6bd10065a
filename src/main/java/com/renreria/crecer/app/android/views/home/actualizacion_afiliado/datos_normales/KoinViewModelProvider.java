/*
 * Supplies DatosPersonales' lazy FormViewModel. It passes FormViewModel's class, with null
 * qualifier and parameters, to the root scope reached through KoinAccess for the given component
 * callbacks. The qualifier and parameters given to the constructor are not kept.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales;

import android.content.ComponentCallbacks;

import di.KoinAccess;

import functions.Function0;

import afiliado.ui.form.FormViewModel;

import qualifier.Qualifier;

import registry.KoinScopeRegistry;

import runtime.Lambda;
import runtime.Reflection;

public final class KoinViewModelProvider extends Lambda implements Function0 {
    /**
     * DatosPersonales passes itself here, since a Fragment implements ComponentCallbacks.
     */
    public final ComponentCallbacks componentCallbacks;

    public KoinViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ((KoinScopeRegistry) KoinAccess.getKoin(this.componentCallbacks).a).getRootScope().a(Reflection.a(FormViewModel.class), null, null);
    }
}
