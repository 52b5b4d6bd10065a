// Stand-in for androidx.lifecycle.AbstractSavedStateViewModelFactory under its shrunk name; subclasses give create(key, modelClass, handle).
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

public abstract class a_2 extends AbstractSavedStateViewModelFactory {
    public a_2(SavedStateRegistryOwner owner, Bundle defaultArgs) {
        super(owner, defaultArgs);
    }
}
