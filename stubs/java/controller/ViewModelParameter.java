// Stand-in for Koin's ViewModelParameter under the shrunk name: the view model's class, qualifier, parameters, default arguments and saved-state owner.
package controller;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import filter.Matcher2;
import function.Provider;
import qualifier.Qualifier;

public final class ViewModelParameter {
    public final Matcher2<?> modelClass;
    public final Qualifier qualifier;
    public final Provider<?> parameters;
    public final Bundle defaultArgs;
    public final SavedStateRegistryOwner stateRegistryOwner;

    public ViewModelParameter(Matcher2<?> modelClass, Qualifier qualifier, Provider<?> parameters, Bundle defaultArgs,
                                   SavedStateRegistryOwner stateRegistryOwner) {
        this.modelClass = modelClass;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.defaultArgs = defaultArgs;
        this.stateRegistryOwner = stateRegistryOwner;
    }
}
