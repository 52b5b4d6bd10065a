// Stand-in for org.koin.androidx.viewmodel.ViewModelOwner in its (store, state registry owner) form: the same as wf.a_2.
package owners;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;

public final class StoreOwnerHolder extends wf.a_2 {
    public StoreOwnerHolder(ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        super(store, stateRegistry);
    }
}
