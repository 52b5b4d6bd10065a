/*
 * Resolves EdicionDatosContactoViewModel from the root scope of the Koin instance reached through
 * the given ComponentCallbacks. It serves as the initializer behind the lazy
 * EdicionDatosContacto.presenter.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.afiliado.datoscontacto.EdicionDatosContactoViewModel;

import kotlin.jvm.functions.Function0;

import se.g_2;
import se.k_2;

public final class PresenterLazy extends g_2 implements Function0 {
    public final ComponentCallbacks fragment;

    public PresenterLazy(ComponentCallbacks fragment, ig.a_2 qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the root-scope lookup, passing null for both qualifier and
        // parameters. The lazy in EdicionDatosContacto calls it once.
        return ComponentCallbackExtKt.getKoin(this.fragment).getScopeRegistry().getRootScope().get(k_2.a(EdicionDatosContactoViewModel.class), null, null);
    }
}
