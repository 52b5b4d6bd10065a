/*
 * When invoked, calls b_2.b with the fragment, the stored store provider and the ServiceViewModel
 * Kotlin class, and returns the result. CardAfpFragment pairs it with a FragmentStoreProvider
 * inside a Lazy, so the lookup runs once, through the fragment's own ViewModelStore.
 */
package com.renreria.crecer.app.android.views.home.card_afp;

import androidx.fragment.app.Fragment;

import views.clicks.ServiceViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sc.b_2;

public final class CardAfpViewModelResolver extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return b_2.b(this.fragment, null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(ServiceViewModel.class), null);
    }

    public final Function0 storeProvider;

    public CardAfpViewModelResolver(final Fragment fragment, ig.a_2 qualifier, Function0 state, Function0 storeOwner, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = storeOwner;
    }

}
