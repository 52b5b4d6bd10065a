// Stand-in for androidx.collection.SimpleArrayMap under its shrunk name: e(key) is indexOfKey.
package q;

import androidx.collection.SimpleArrayMap;

public class h_2<K, V> extends SimpleArrayMap<K, V> {
    public int e(Object key) {
        return indexOfKey(key);
    }
}
