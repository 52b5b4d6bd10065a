// Stand-in for the cache that one unidentified role of the merged app.core.VariantHolder (kind 28) holds; nothing of it is called.
package cache;

public interface Cache {
}
