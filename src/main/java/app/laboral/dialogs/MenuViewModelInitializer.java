package app.laboral.dialogs;

import android.content.ComponentCallbacks;

import app.adapters.ExpressMenuAdapter;
import app.gesture.BiometricGestures;
import functions.Function0;
import internal.Lambda;
import internal.Reflection;
import qualifiers.Qualifier;
import scopes.ScopeProvider;

/**
 * Supplies the lazy value for ExpressServicesMenuFragment, which is an ExpressMenuAdapter from the
 * owner's Koin scope.
 */
public final class MenuViewModelInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks $owner;

    public MenuViewModelInitializer(ComponentCallbacks object, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$owner = object;
    }

    @Override
    public final Object invoke() {
        // Runs once through the Lazy wrapper. The owner must reach a started Koin context by then.
        return ((ScopeProvider) BiometricGestures.getKoin(this.$owner).provider).getScope().get(Reflection.getOrCreateKotlinClass(ExpressMenuAdapter.class), null, null);
    }
}
