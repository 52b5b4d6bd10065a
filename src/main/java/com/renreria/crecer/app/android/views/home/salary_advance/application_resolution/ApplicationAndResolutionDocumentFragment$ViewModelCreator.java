/*
 * Builds the ResolutionDocumentViewModel for a fragment the first time its Lazy is read, resolving
 * it through FragmentViewModels with the owner supplier given at construction.
 */
package com.renreria.crecer.app.android.views.home.salary_advance.application_resolution;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import viewmodelext.FragmentViewModels;

import app.miroro.viewmodel.ResolutionDocumentViewModel;

public final class ApplicationAndResolutionDocumentFragment$ViewModelCreator extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 parameters;

    public ApplicationAndResolutionDocumentFragment$ViewModelCreator(Fragment fragment, Qualifier qualifier,
            Function0 state, Function0 owner, Function0 extraParameters) {
        super(0);
        this.fragment = fragment;
        // Only the fragment and the owner supplier are kept. The qualifier, state and
        // extra-parameter arguments are not stored, and the call below passes null in their
        // places.
        this.parameters = owner;
    }

    @Override
    public Object invoke() {
        return FragmentViewModels.getViewModel(this.fragment, null, null, this.parameters,
                Reflection.getOrCreateKotlinClass(ResolutionDocumentViewModel.class), null);
    }
}
