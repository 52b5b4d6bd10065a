// Stand-in for the packed words of ZXing's BitMatrix (private fields there), as MaxiCodeReader scans them: one row of rowSize ints after another.
package app.maxicode;

import com.google.zxing.common.BitMatrix;

final class BitMatrixBits {
    final int width;
    final int height;
    final int rowSize;
    final int[] bits;

    BitMatrixBits(BitMatrix matrix) {
        width = matrix.getWidth();
        height = matrix.getHeight();
        rowSize = matrix.getRowSize();
        bits = new int[rowSize * height];
        for (int y = 0; y < height; y++) {
            System.arraycopy(matrix.getRow(y, null).getBitArray(), 0, bits, y * rowSize, rowSize);
        }
    }
}
