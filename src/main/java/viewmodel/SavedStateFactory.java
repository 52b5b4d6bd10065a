/*
 * Builds view models that receive a SavedStateHandle. The base factory creates the handle from the
 * registry owner and the default arguments in args. create then resolves the model from the scope,
 * handing it a ParamsProvider bound to that handle.
 */
package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import controller.ViewModelParameter;

import injection.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateFactory<T extends ViewModel> extends androidx.lifecycle.AbstractSavedStateViewModelFactory {

    public final Scope scope;
    public final ViewModelParameter args;

    public SavedStateFactory(Scope scope, ViewModelParameter args) {
        // The owner check runs inside the super call because super must come first; the default
        // arguments may be null.
        super(checkedOwner(scope, args), (Bundle) args.defaultArgs);
        this.scope = scope;
        this.args = args;
    }

    // Checks the scope and returns the registry owner required by the base factory.
    private static SavedStateRegistryOwner checkedOwner(Scope scope, ViewModelParameter args) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        SavedStateRegistryOwner stateRegistryOwner = (SavedStateRegistryOwner) args.stateRegistryOwner;
        if (stateRegistryOwner != null) {
            return stateRegistryOwner;
        }
        throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner".toString());
    }

    // The model comes from the Koin scope, with the parameters and the saved state handle.
    @Override
    @SuppressWarnings("unchecked")
    protected <VM extends ViewModel> VM create(String key, Class<VM> modelClass, SavedStateHandle handle) {
        // A new ParamsProvider is made for each call, so each model gets its own handle.
        return (VM) scope.get(args.modelClass, args.qualifier, new ParamsProvider((SavedStateFactory<ViewModel>) this, handle));
    }
}
