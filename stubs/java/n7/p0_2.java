// Stand-in for protobuf-lite's ByteString as Play Services Vision shades it (shrunk name): f is EMPTY; equal by content.
package n7;

import java.util.Arrays;

public final class p0_2 {
    public static final p0_2 f = new p0_2(new byte[0]);

    private final byte[] bytes;

    public p0_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && Arrays.equals(bytes, ((p0_2) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
