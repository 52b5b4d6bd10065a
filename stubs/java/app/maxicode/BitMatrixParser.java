// Stand-in for ZXing's maxicode BitMatrixParser (package-private there): BITNR is its codeword bit table, read from ZXing itself.
package app.maxicode;

final class BitMatrixParser {
    static final int[][] BITNR = (int[][]) Zxing.staticField("com.google.zxing.maxicode.decoder.BitMatrixParser", "BITNR");

    private BitMatrixParser() {
    }
}
