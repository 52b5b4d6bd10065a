// Stand-in for the synthetic class (ByteString$1) that marks the access constructor of one shaded protobuf copy's CodedBuilder.
package proto.runtime;

public final class Options {
    private Options() {
    }
}
