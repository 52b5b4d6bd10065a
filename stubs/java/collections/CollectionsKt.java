// Stand-in for kotlin.collections.CollectionsKt: I hands on to the real collectionSizeOrDefault.
package collections;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int I(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
