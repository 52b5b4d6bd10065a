/*
 * Resolves StateViewModel for a fragment when IdentityEditFragment's lazy view model is first
 * read. invoke hands the fragment, the owner producer and the StateViewModel class to
 * ViewModelResolver.
 */
package app.afiliado.form;

import androidx.fragment.app.Fragment;

import functions.Function0;

import injection.ViewModelResolver;

import internal.Lambda;
import internal.Reflection;

import qualifier.Qualifier;

public final class KoinViewModelLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        return ViewModelResolver.getViewModel(fragment, null, null, ownerProducer,
                Reflection.getOrCreateKotlinClass(StateViewModel.class), null);
    }

    public KoinViewModelLambda(Fragment fragment, Qualifier qualifier, Function0 stateProducer,
                               Function0 ownerProducer, Function0 parametersProducer) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
