/*
 * Supplies, on each get call, a ViewModelOwner made from the host activity's ViewModelStore and
 * that activity, so lookups through it use the activity's store rather than the fragment's;
 * requireActivity throws if the fragment is not attached.
 */
package afiliado.ui.form;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import functions.Producer;
import lambdas.Lambda;
import owners.ViewModelOwner;

public final class StoreOwnerSupplier extends Lambda implements Producer {
    public final Fragment fragment;

    @Override
    public Object get() {
        ComponentActivity activity = this.fragment.requireActivity();
        FragmentActivity ownerActivity = this.fragment.requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        return new ViewModelOwner(store, ownerActivity);
    }

    public StoreOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
