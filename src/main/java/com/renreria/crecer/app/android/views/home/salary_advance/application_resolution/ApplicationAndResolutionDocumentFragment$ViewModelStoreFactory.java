/*
 * Wraps the fragment's ViewModelStore in a Koin ViewModelOwner, so view models resolved through it
 * are scoped to that fragment.
 */
package com.renreria.crecer.app.android.views.home.salary_advance.application_resolution;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ApplicationAndResolutionDocumentFragment$ViewModelStoreFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public ApplicationAndResolutionDocumentFragment$ViewModelStoreFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment storeOwner = this.fragment;
        // The store is read when invoke runs, not at construction, and the lambda hands back that
        // same store on every call.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new ViewModelOwner(() -> viewModelStore, storeOwner);
    }
}
