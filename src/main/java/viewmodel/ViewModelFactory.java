/*
 * Creates view models by resolving them from the injection scope with the class, qualifier and
 * parameter provider held in args, without any saved state handle.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import controller.ViewModelParameter;

import filter.Matcher2;

import injection.Scope;

import qualifier.Qualifier;

import function.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {

    public final Scope scope;
    public final ViewModelParameter args;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ViewModelParameter args = this.args;
        // The parameter provider is passed as is, unlike SavedStateFactory, which wraps it.
        return (T) this.scope.get((Matcher2) args.modelClass, (Qualifier) args.qualifier, (Provider) args.parameters);
    }

    public ViewModelFactory(Scope scope, ViewModelParameter args) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.args = args;
    }
}
