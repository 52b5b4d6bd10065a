// Stand-in for one shaded protobuf copy's LiteralByteString: the bytes it holds.
package phenotype;

public final class MessageReader extends MessageInput {
    public final byte[] bytes;

    public MessageReader(byte[] bytes) {
        this.bytes = bytes;
    }
}
