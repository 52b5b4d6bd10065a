// Stand-in for one shaded protobuf copy's CodedOutputStream, with its array writer as ByteOutput.
package phenotype;

public abstract class Buffer2 {
    public abstract int spaceLeft();

    public static final class ByteOutput extends Buffer2 {
        private final byte[] buffer;
        private final int limit;
        private int position;

        public ByteOutput(byte[] buffer, int offset, int length) {
            this.buffer = buffer;
            this.position = offset;
            this.limit = offset + length;
        }

        @Override
        public int spaceLeft() {
            return limit - position;
        }
    }
}
