// Stand-in for kotlin.jvm.internal.Reflection under its shrunk name: a(Class) hands on to getOrCreateKotlinClass.
package se;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class k_2 {
    private k_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
