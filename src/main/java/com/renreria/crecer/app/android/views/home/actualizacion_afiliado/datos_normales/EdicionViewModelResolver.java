/*
 * When invoked, calls b_2.b with the fragment, the stored store provider and the FormViewModel
 * Kotlin class, and returns the result. EdicionDatosPersonalesRoot uses it as a Lazy initializer,
 * so it runs at most once per fragment instance, on the first access to the view model.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales;

import androidx.fragment.app.Fragment;

import afiliado.ui.form.FormViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sc.b_2;

public final class EdicionViewModelResolver extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return b_2.b(this.fragment, null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(FormViewModel.class), null);
    }

    public final Function0 storeProvider;

    public EdicionViewModelResolver(final Fragment fragment, ig.a_2 qualifier, Function0 state, Function0 storeOwner, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = storeOwner;
    }

}
