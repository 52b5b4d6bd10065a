// Stand-in for one shaded protobuf copy's ByteString.
package proto.runtime;

public abstract class ByteString {
}
