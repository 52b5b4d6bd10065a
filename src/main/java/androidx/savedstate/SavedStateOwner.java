package androidx.savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * An interface that defines an owner of a SavedStateRegistry.
 */
public interface SavedStateOwner extends LifecycleOwner {

    /**
     * Get the {@link SavedStateRegistry} associated with this
     * owner.
     *
     * @return The {@link SavedStateRegistry} associated with this owner.
     */
    SavedStateRegistry getSavedStateRegistry();
}
