// Stand-in for protobuf-lite's ExtensionRegistryLite as Play Services Vision shades it (shrunk name): a() is the empty registry.
package n7;

public class z0_2 {
    private static final z0_2 EMPTY = new z0_2();

    public static z0_2 a() {
        return EMPTY;
    }
}
