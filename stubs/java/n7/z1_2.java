// Stand-in for protobuf-lite's LazyField.LazyEntry as Play Services Vision shades it (shrunk name): a map entry whose value is the lazy field's message.
package n7;

import java.util.Map;

public final class z1_2<K> implements Map.Entry<K, Object> {
    private final Map.Entry<K, x1_2> entry;

    // The second argument is the shrunk constructor's marker, always null.
    public z1_2(Map.Entry<K, x1_2> entry, Object marker) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        x1_2 field = entry.getValue();
        return field == null ? null : field.a;
    }

    @Override
    public Object setValue(Object value) {
        if (!(value instanceof u2_2)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        x1_2 field = entry.getValue();
        u2_2 old = field.a;
        field.a = (u2_2) value;
        field.b = null;
        return old;
    }
}
