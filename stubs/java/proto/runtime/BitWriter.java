// Stand-in for one shaded protobuf copy's CodedOutputStream, with its array writer as ByteSinkImpl.
package proto.runtime;

public abstract class BitWriter {
    public abstract int spaceLeft();

    public static final class ByteSinkImpl extends BitWriter {
        private final byte[] buffer;
        private final int limit;
        private int position;

        public ByteSinkImpl(byte[] buffer, int length) {
            this.buffer = buffer;
            this.limit = length;
        }

        @Override
        public int spaceLeft() {
            return limit - position;
        }
    }
}
