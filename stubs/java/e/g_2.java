// Stand-in for kotlin.collections.CollectionsKt under its shrunk name: c is arrayListOf, x is listOf.
package e;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class g_2 {
    private g_2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> c(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> x(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
