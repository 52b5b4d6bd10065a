/*
 * Looks up a DocsAdapter in the root scope of the component's Koin instance each time it is
 * invoked, serving as the initializer for a lazy adapter.
 */
package app.afiliado.form;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.adapters.DocsAdapter;

public final class DocsViewModelInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DocsAdapter.class), null, null);
    }

    /**
     * The qualifier and function arguments are not kept; the lookup in invoke always passes null
     * for both.
     */
    public DocsViewModelInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
