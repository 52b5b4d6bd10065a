// Stand-in for protobuf-lite's FieldSet as Play Services Vision shades it (shrunk name).
package n7;

public final class d1_2<T extends f1_2<T>> {
}
