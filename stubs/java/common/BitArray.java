// Stand-in for ZXing's BitArray (final there, its size behind a getter): hands on to a real one.
package common;

public final class BitArray {
    public final com.google.zxing.common.BitArray bits;
    public final int size;

    public BitArray(com.google.zxing.common.BitArray bits) {
        this.bits = bits;
        size = bits.getSize();
    }

    public int nextSet(int from) {
        return bits.getNextSet(from);
    }

    public int nextUnset(int from) {
        return bits.getNextUnset(from);
    }
}
