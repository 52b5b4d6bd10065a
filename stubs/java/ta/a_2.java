// Bridge for ZXing's BarcodeFormat under its shrunk name (ta.a_2): the same formats in the same order; a() is the real one.
package ta;

import com.google.zxing.BarcodeFormat;

public enum a_2 {
    AZTEC, CODABAR, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, MAXICODE, PDF_417,
    QR_CODE, RSS_14, RSS_EXPANDED, UPC_A, UPC_E, UPC_EAN_EXTENSION;

    public BarcodeFormat a() {
        return BarcodeFormat.valueOf(name());
    }
}
