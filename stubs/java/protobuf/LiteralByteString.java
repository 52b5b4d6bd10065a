// Stand-in for one shaded protobuf copy's LiteralByteString: the bytes it holds.
package protobuf;

import proto.runtime.ByteString;

public final class LiteralByteString extends ByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
