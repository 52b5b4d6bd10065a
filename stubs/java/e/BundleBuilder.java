// Stand-in for kotlin.comparisons.ComparisonsKt: compareValues hands on to the real one.
package e;

import kotlin.comparisons.ComparisonsKt;

public final class BundleBuilder {
    private BundleBuilder() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
