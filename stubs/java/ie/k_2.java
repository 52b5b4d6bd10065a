// Stand-in for kotlin.collections.EmptyList under its shrunk name: e is the real empty list.
package ie;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    public static final List e = CollectionsKt.emptyList();

    private k_2() {
    }
}
