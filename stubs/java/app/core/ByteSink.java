// Stand-in for one shaded protobuf copy's ByteString.
package app.core;

public abstract class ByteSink {
}
