// Bridge for zxing-android-embedded's BarcodeResult under its shrunk name (ld.b_2): a the frame's bitmap, b its rotation in degrees (0: the library hands it upright), c.a the text and c.d the format.
package ld;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeResult;

public class b_2 {

    public static class Decoded {
        public final String a;
        public final BarcodeFormat d;

        public Decoded(String text, BarcodeFormat format) {
            this.a = text;
            this.d = format;
        }
    }

    public final Bitmap a;
    public final int b;
    public final Decoded c;

    public b_2(BarcodeResult result) {
        this.a = result.getBitmap();
        this.b = 0;
        this.c = new Decoded(result.getText(), result.getBarcodeFormat());
    }
}
