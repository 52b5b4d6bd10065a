// Stand-in for Kotlin's EmptyList (internal to the Kotlin library) under the shrunk name: DEFAULT is the empty list.
package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class Kind extends AbstractList<Object> implements RandomAccess {
    public static final Kind DEFAULT = new Kind();

    private Kind() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
