/*
 * Supplies the view-model owner for IdentityEditFragment's lazy view model, built from the hosting
 * activity's ViewModelStore. Because the store is the activity's, the view model belongs to the
 * activity and outlives the fragment's view.
 */
package app.afiliado.form;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import internal.Lambda;

import owner.ViewModelOwner;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only while it is, as on a getViewModel call from the view callbacks.
        ComponentActivity storeOwner = fragment.requireActivity();
        FragmentActivity stateRegistryOwner = fragment.requireActivity();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new ViewModelOwner(viewModelStore, stateRegistryOwner);
    }

    public ViewModelStoreLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
