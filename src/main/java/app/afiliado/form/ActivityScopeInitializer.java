/*
 * Builds, each time it is invoked with no arguments, a Koin ViewModelOwner from the fragment's
 * hosting activity, so that view models can be held in the activity's store.
 */
package app.afiliado.form;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityScopeInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        FragmentActivity requireActivity2 = this.fragment.requireActivity();
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        // requireActivity throws if the fragment is not attached, so invoke must run only after
        // attachment. The store is read once here, and the lambda returns that same instance.
        return new ViewModelOwner(() -> viewModelStore, requireActivity2);
    }

    public ActivityScopeInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
