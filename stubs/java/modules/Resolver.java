// Stand-in for the interface of an unidentified library's version resolver, which one role of the merged app.core.VariantHolder (kind 15) implements.
package modules;

public interface Resolver {
    Object resolve();
}
