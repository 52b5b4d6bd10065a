// Stand-in for androidx.lifecycle.AbstractSavedStateViewModelFactory under its shrunk name; create builds the model as AndroidX's SavedStateViewModelFactory does: through its (SavedStateHandle) constructor, else its no-argument one.
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import java.lang.reflect.Constructor;

public abstract class a_2 extends AbstractSavedStateViewModelFactory {
    public a_2(SavedStateRegistryOwner owner, Bundle defaultArgs) {
        super(owner, defaultArgs);
    }

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        try {
            Constructor<T> withHandle;
            try {
                withHandle = modelClass.getConstructor(SavedStateHandle.class);
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor().newInstance();
            }
            return withHandle.newInstance(handle);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
