// Stand-in for one shaded protobuf copy's CodedOutputStream, with its array writer as Impl.
package app.core;

public abstract class ByteWriter {
    public abstract int remaining();

    public static final class Impl extends ByteWriter {
        private final byte[] buffer;
        private final int limit;
        private int position;

        public Impl(byte[] buffer, int length) {
            this.buffer = buffer;
            this.limit = length;
        }

        @Override
        public int remaining() {
            return limit - position;
        }
    }
}
