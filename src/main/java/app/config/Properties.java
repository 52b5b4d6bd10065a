/*
 * Wraps a string-keyed map of values and hands equality, hashing and the string form to that map.
 * The no-argument constructor starts with an empty ConcurrentHashMap, and so does the masked one
 * when bit 1 is set; otherwise the given map reference is kept as is.
 */
package app.config;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class Properties {
    public final Map<String, Object> data;

    public Properties() {
        data = new ConcurrentHashMap<>();
    }

    /**
     * Bit 1 of {@code defaultsMask} replaces {@code data} with a new empty map.
     */
    public Properties(Map<String, Object> data, int defaultsMask) {
        this.data = (defaultsMask & 1) != 0 ? new ConcurrentHashMap<>() : data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Properties)) {
            return false;
        } else {
            Properties that = (Properties) other;
            // Objects.equals falls through to Map.equals, so two instances match when their
            // entries match, whatever map types back them.
            if (!Objects.equals(this.data, that.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("Properties(data=");
        builder.append(this.data);
        builder.append(')');

        return builder.toString();
    }
}
