// Stand-in for the registry that one unidentified role of the merged app.core.VariantHolder (kind 3) holds; nothing of it is called.
package registry;

public interface Registry {
}
