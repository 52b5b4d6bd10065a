// Stand-in for ZXing's BitMatrix (final there, its size behind getters): hands on to a real one.
package common;

public final class BitMatrix {
    public final com.google.zxing.common.BitMatrix matrix;
    public final int width;
    public final int height;

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
        width = matrix.getWidth();
        height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    @Override
    public String toString() {
        return matrix.toString();
    }
}
