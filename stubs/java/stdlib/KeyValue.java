// Stand-in for kotlin.Pair: a key and a value, turned into a kotlin.Pair by extensions.BundleBuilder.
package stdlib;

public final class KeyValue<K, V> {
    public final K key;
    public final V value;

    public KeyValue(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
