// Stand-in for org.koin.androidx.viewmodel.ViewModelOwner in its (store, state registry owner) form: the same as wf.a_2.
package owner;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewModelParameters extends wf.a_2 {
    public ViewModelParameters(ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        super(store, stateRegistry);
    }
}
