// Stand-in for protobuf-lite's FieldSet.FieldDescriptorLite as Play Services Vision shades it (shrunk name).
package n7;

public interface f1_2<T extends f1_2<T>> extends Comparable<T> {
}
