package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Controller for a {@link SavedStateRegistry}.
 *
 * <p>This class is intended for use by SavedStateRegistry owners; calling
 * {@link #performSave(Bundle)} will perform a
 *  save call.
 */
public final class SavedStateRegistryController {
    /**
     * The owner supplies the lifecycle that performRestore checks and observes.
     */
    public final SavedStateOwner owner;
    /**
     * One registry per controller, created here and never replaced.
     */
    public final SavedStateRegistry registry;

    public SavedStateRegistryController(SavedStateOwner owner) {
        this.owner = owner;
        this.registry = new SavedStateRegistry();
    }

    /**
     * Restores the registry; must be called while the owner's lifecycle is still
     * in its initialization stage.
     *
     * @param savedState The state Bundle given to your component when it is recreated; or,
     *                   {@code null} if this is the first creation
     */
    public void performRestore(Bundle savedState) {
        // Restore is accepted only once and only before the lifecycle leaves INITIALIZED.
        Lifecycle lifecycle = owner.getLifecycle();

        // The cast assumes the owner's lifecycle is a LifecycleRegistry; any other type throws
        // ClassCastException.
        if (((LifecycleRegistry) lifecycle).mState != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's "
                    + "initialization stage");
        }

        lifecycle.addObserver(new Recreator(owner));
        SavedStateRegistry registry = this.registry;
        if (registry.mRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // On first creation savedState is null and mRestoredState keeps its current value.
        if (savedState != null) {
            // This key must match the one performSave writes, or restored state is lost.
            registry.mRestoredState = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.addObserver(new SavedStateRegistry$1(registry));
        registry.mRestored = true;
    }

    /**
     * Stores the restored state and the state of every registered provider.
     *
     * @param outBundle the Bundle to store the registry's data
     */
    public void performSave(Bundle outBundle) {
        SavedStateRegistry registry = this.registry;
        Objects.requireNonNull(registry);
        // Restored entries are copied first, so keys with no live provider survive another save; a
        // live provider under the same key overwrites them.
        Bundle components = new Bundle();
        Bundle restoredState = registry.mRestoredState;
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        Iterator iterator = registry.mComponents.iteratorWithAdditions();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(),
                    ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        // The whole map is nested under the key that performRestore reads.
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
