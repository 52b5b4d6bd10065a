// Stand-in for kotlin.collections.CollectionsKt: listOf hands on to the real one.
package extensions;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Compat {
    private Compat() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
