// Stand-in for an unidentified library's versioned module entry, as the merged app.core.VariantHolder (kind 15) reads it.
package modules;

public final class GroupEntry {
    public final Module module;
    public final int version;

    public GroupEntry(String name, int version) {
        this.module = new Module(name);
        this.version = version;
    }

    public static final class Module {
        public final String name;

        Module(String name) {
            this.name = name;
        }
    }
}
