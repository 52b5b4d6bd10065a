// Stand-in for kotlin.collections.CollectionsKt under its shrunk name: I hands on to collectionSizeOrDefault.
package ie;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    public static int I(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
