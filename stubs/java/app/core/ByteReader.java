// Stand-in for one shaded protobuf copy's LiteralByteString: the bytes it holds.
package app.core;

public final class ByteReader extends ByteSink {
    public final byte[] bytes;

    public ByteReader(byte[] bytes) {
        this.bytes = bytes;
    }
}
