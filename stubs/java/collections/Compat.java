// Stand-in for kotlin.collections.ArraysKt/CollectionsKt: asList and listOf hand on to the real asList and arrayListOf.
package collections;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class Compat {
    private Compat() {
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> ArrayList<T> listOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
