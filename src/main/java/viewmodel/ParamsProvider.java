/*
 * Supplies, on demand, the parameters a view model is built with. The factory's optional parameter
 * provider is called each time, and a default Params is used when that provider is absent or
 * yields null. The result is paired with the saved state handle.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import parameter.Params;

import function.Provider;

import runtime.Lambda;

import biometrics.SavedStateParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ParamsProvider extends Lambda implements Provider {

    public final SavedStateFactory<ViewModel> factory;
    public final SavedStateHandle state;

    @Override
    public Object invoke() {
        Params params;
        Provider provider = (Provider) this.factory.args.parameters;
        Params params2 = null;
        if (provider == null) {
            params = null;
        } else {
            params = (Params) provider.invoke();
        }
        // Covers both cases: no provider, and a provider returning null.
        if (params == null) {
            params2 = new Params(null, 1);
        } else {
            params2 = params;
        }
        SavedStateHandle state = this.state;
        // Fails fast if either value is null.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(params2, "params");
        // The parameters the factory's scope builds the view model with: the saved state first,
        // then the caller's values.
        return new SavedStateParametersHolder(state, params2.value);
    }

    public ParamsProvider(SavedStateFactory<ViewModel> factory, SavedStateHandle state) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.factory = factory;
        this.state = state;
    }
}
