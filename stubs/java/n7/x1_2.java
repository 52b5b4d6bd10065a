// Stand-in for protobuf-lite's LazyField as Play Services Vision shades it (shrunk name): a lazily parsed field, over the tree's LazyFieldLite copy.
package n7;

public class x1_2 extends a2_2 {
}
