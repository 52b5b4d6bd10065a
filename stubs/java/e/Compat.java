// Stand-in for kotlin.collections.ArraysKt: asList hands on to the real one.
package e;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class Compat {
    private Compat() {
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
