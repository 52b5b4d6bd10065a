// Stand-in for kotlin.collections.CollectionsKt under a shrunk name: P(list, element) is plus.
package collections;

import java.util.Collection;
import java.util.List;

public final class BiometricsGatewayViewModel {
    private BiometricsGatewayViewModel() {
    }

    public static <T> List<T> P(Collection<? extends T> collection, T element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
