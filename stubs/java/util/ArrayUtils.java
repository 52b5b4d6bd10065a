// Stand-in for Kotlin's array copy (copyOf) under the shrunk name.
package util;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static float[] copy(float[] array) {
        return Arrays.copyOf(array, array.length);
    }
}
