// Stand-in for org.koin.androidx.viewmodel.ViewModelOwner in its (store, state registry owner) form: sc.b_2 hands both to Koin.
package wf;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public class a_2 implements ViewModelStoreOwner, SavedStateRegistryOwner {
    public final ViewModelStore store;
    public final SavedStateRegistryOwner stateRegistry;

    public a_2(ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        this.store = store;
        this.stateRegistry = stateRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    @Override
    public Lifecycle getLifecycle() {
        return stateRegistry.getLifecycle();
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return stateRegistry.getSavedStateRegistry();
    }
}
