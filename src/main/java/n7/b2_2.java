/*
 * Iterates the entries of a wrapped iterator and delegates hasNext and remove to it, so removing
 * still acts on the underlying collection.
 */
package n7;

import java.util.Iterator;
import java.util.Map;

public final class b2_2<K> implements Iterator {
    public Iterator<Map.Entry<K, Object>> e;

    public b2_2(Iterator<Map.Entry<K, Object>> it) {
        this.e = it;
    }

    @Override
    public final boolean hasNext() {
        return this.e.hasNext();
    }

    // Entries whose value is an x1_2 are handed out wrapped.
    @Override
    public final Object next() {
        Map.Entry entry = this.e.next();
        if (entry.getValue() instanceof x1_2) {
            // The wrapper receives the original entry and a null second argument.
            return new z1_2<>(entry, null);
        }
        return entry;
    }

    @Override
    public final void remove() {
        this.e.remove();
    }
}
