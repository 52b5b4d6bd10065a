/*
 * Produces the MapViewModel for the fragment's lazy delegate. It passes the fragment, the kept
 * store-factory function and MapViewModel's Kotlin class to a lookup call, and nulls fill the
 * other arguments.
 */
package com.renreria.crecer.app.android.views.welcome.altetro;

import androidx.fragment.app.Fragment;

import ig.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import altetro.MapViewModel;

import sc.b_2;

// Resolves the screen's view model for the lazy delegate.
public final class ViewModelResolver extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 storeFactory;

    public ViewModelResolver(Fragment fragment, a_2 qualifier, Function0 state, Function0 storeFactory, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.storeFactory = storeFactory;
    }

    @Override
    public Object invoke() {
        // The Kotlin class token names the view model type to build, and the store factory
        // supplies the owner that holds it.
        return b_2.b(this.fragment, null, null, this.storeFactory, Reflection.getOrCreateKotlinClass(MapViewModel.class), null);
    }
}
