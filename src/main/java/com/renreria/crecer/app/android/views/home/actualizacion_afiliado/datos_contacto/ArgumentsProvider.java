/*
 * Supplies the fragment's argument Bundle when invoked, and throws IllegalStateException naming
 * the fragment when getArguments() returns null.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto;

import android.os.Bundle;

import androidx.fragment.app.o_2;

import kotlin.jvm.functions.Function0;

import se.g_2;

public final class ArgumentsProvider
extends g_2
implements Function0 {
    public final o_2 fragment;

    public ArgumentsProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle bundle;
        Bundle bundle2 = bundle = this.fragment.getArguments();
        // A non-null Bundle is returned as is.
        if (bundle != null) {
            return bundle2;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
