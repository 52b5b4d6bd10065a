/*
 * Zero-argument function that resolves an ExpressMenuAdapter from the root scope of the Koin
 * container reached through the owner, with no qualifier and no parameters.
 * ExpressServicesMenuFragment uses it as its lazy initializer.
 */
package app.laboral.dialogs;

import android.content.ComponentCallbacks;

import app.adapters.ExpressMenuAdapter;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import functions.Function0;
import internal.Lambda;
import internal.Reflection;
import qualifiers.Qualifier;

public final class MenuViewModelInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks $owner;

    public MenuViewModelInitializer(ComponentCallbacks object, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$owner = object;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ExpressMenuAdapter.class), null, null);
    }
}
