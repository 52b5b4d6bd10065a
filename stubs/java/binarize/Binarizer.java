// Stand-in for ZXing's Binarizer: hands on to a real one.
package binarize;

import barcode.NotFoundException;
import common.BitMatrix;

/**
 * Unlike ZXing's abstract Binarizer, which is built on a LuminanceSource, this concrete class only
 * wraps another binarizer.
 */
public class Binarizer {
    public final com.google.zxing.Binarizer binarizer;

    public Binarizer(com.google.zxing.Binarizer binarizer) {
        this.binarizer = binarizer;
    }

    public BitMatrix getBlackMatrix() throws NotFoundException {
        try {
            return new BitMatrix(binarizer.getBlackMatrix());
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.INSTANCE;
        }
    }
}
