package app.core;

import static org.junit.Assert.assertArrayEquals;

import com.google.zxing.common.reedsolomon.GenericGF;

import org.junit.Test;

import reedsolomon.GenericField;

/**
 * The Reed-Solomon encoder role (kind 20) on the data codewords of a version 1-M QR symbol for
 * "HELLO WORLD": its long division must leave the ten check words every QR encoder writes.
 */
public class VariantHolderTest {

    @Test
    public void correctErrorsAppendsTheQrCheckWords() {
        int[] codewords = {32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        new VariantHolder(new GenericField(GenericGF.QR_CODE_FIELD_256)).correctErrors(codewords, 10);

        assertArrayEquals(new int[] {32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17,
                196, 35, 39, 119, 235, 215, 231, 226, 93, 23}, codewords);
    }
}
