/*
 * When invoked, wraps the fragment's own ViewModelStore together with the fragment in a wf.a_2.
 * View models resolved through it are held in that fragment's store, not in the activity's store.
 */
package com.renreria.crecer.app.android.views.home.card_afp;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Fragment state = this.fragment;
        ViewModelStore store = state.getViewModelStore();
        return new wf.a_2(store, state);
    }

    public FragmentStoreProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
