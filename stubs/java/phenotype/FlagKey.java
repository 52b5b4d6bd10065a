// Stand-in for a GMS phenotype flag: its name, and the boolean Gservices read it makes, here from a system property of the same name.
package phenotype;

public final class FlagKey {
    public final String name;

    public FlagKey(String name) {
        this.name = name;
    }

    public static boolean readFlag(String key) {
        return Boolean.getBoolean(key);
    }
}
