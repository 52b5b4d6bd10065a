// Stand-in for androidx.navigation.NavArgsLazy under its shrunk name: the Args class's fromBundle(Bundle), called once on the producer's bundle.
package androidx.navigation;

import android.os.Bundle;
import java.lang.reflect.Method;
import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class e_2<Args extends NavArgs> implements Lazy<Args> {
    private final KClass<Args> navArgsClass;
    private final Function0<Bundle> argumentProducer;
    private Args cached;

    public e_2(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.navArgsClass = navArgsClass;
        this.argumentProducer = argumentProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Args getValue() {
        if (cached == null) {
            try {
                Method fromBundle = JvmClassMappingKt.getJavaClass(navArgsClass).getMethod("fromBundle", Bundle.class);
                cached = (Args) fromBundle.invoke(null, argumentProducer.invoke());
            } catch (ReflectiveOperationException e) {
                // Reflective failures come back wrapped in IllegalStateException in this stub;
                // NavArgsLazy lets the reflective exception through unwrapped.
                throw new IllegalStateException(e);
            }
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
