// Stand-in for ZXing's UPCEANReader digit decoding and its L and G patterns (package-private there): hands on to them.
package oned;

import barcode.NotFoundException;
import barcode.ZxingInternals;
import com.google.zxing.oned.UPCEANReader;
import common.BitArray;

public final class CharacterDecoder {
    public static final int[][] PATTERNS = (int[][]) ZxingInternals.read(UPCEANReader.class, "L_AND_G_PATTERNS");

    private CharacterDecoder() {
    }

    public static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        try {
            return (Integer) ZxingInternals.call(UPCEANReader.class, "decodeDigit", row.bits, counters, rowOffset, patterns);
        } catch (IllegalStateException e) {
            if (e.getCause() instanceof com.google.zxing.NotFoundException) {
                throw NotFoundException.INSTANCE;
            }
            throw e;
        }
    }
}
