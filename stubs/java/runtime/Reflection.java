// Stand-in for kotlin.jvm.internal.Reflection: a(Class) hands on to getOrCreateKotlinClass.
package runtime;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
