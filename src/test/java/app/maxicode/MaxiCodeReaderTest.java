package app.maxicode;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import java.util.Collections;

import org.junit.Test;

/**
 * The copied MaxiCode reader on a mode 4 symbol drawn here: codewords with their Reed-Solomon
 * check words, laid out on the 30x33 grid as the reader's own bit table says.
 */
public class MaxiCodeReaderTest {

    private static final int MODULE = 8;

    // Appends check words to the data positions of codewords[start..start+data+ec) that the
    // parity picks (0 even, 1 odd, -1 all), as the symbol interleaves them.
    private static void addCheckWords(int[] codewords, int start, int data, int ec, int parity) {
        int divisor = parity < 0 ? 1 : 2;
        int[] words = new int[(data + ec) / divisor];
        for (int i = 0; i < data + ec; i++) {
            if (parity < 0 || i % 2 == parity) {
                words[i / divisor] = codewords[start + i];
            }
        }
        new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64).encode(words, ec / divisor);
        for (int i = data; i < data + ec; i++) {
            if (parity < 0 || i % 2 == parity) {
                codewords[start + i] = words[i / divisor];
            }
        }
    }

    private static BinaryBitmap symbol(String text) {
        int[] codewords = new int[144];
        // Mode 4, then the text in code set A (the letters are 1 to 26, space and digits keep
        // their ASCII places), then padding (33) to the end of the data.
        codewords[0] = 4;
        int[] data = new int[93];
        java.util.Arrays.fill(data, 33);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            data[i] = c >= 'A' && c <= 'Z' ? c - 'A' + 1 : c;
        }
        System.arraycopy(data, 0, codewords, 1, 9);
        System.arraycopy(data, 9, codewords, 20, 84);
        addCheckWords(codewords, 0, 10, 10, -1);
        addCheckWords(codewords, 20, 84, 40, 0);
        addCheckWords(codewords, 20, 84, 40, 1);

        int width = 30 * MODULE;
        int height = 33 * MODULE;
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                int bit = BitMatrixParser.BITNR[y][x];
                if (bit < 0 || (codewords[bit / 6] & (1 << (5 - bit % 6))) == 0) {
                    continue;
                }
                // Odd rows sit half a module to the right.
                int left = x * MODULE + (y & 1) * MODULE / 2;
                for (int py = y * MODULE; py < (y + 1) * MODULE; py++) {
                    for (int px = left; px < left + MODULE && px < width; px++) {
                        pixels[py * width + px] = 0xFF000000;
                    }
                }
            }
        }
        return new BinaryBitmap(new GlobalHistogramBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    @Test
    public void readsTheMessageOfAPureSymbol() throws Exception {
        Result result = new MaxiCodeReader().decode(symbol("PENSION 2024"),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));

        assertEquals("PENSION 2024", result.getText());
        assertEquals("4", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }
}
