// Bridge for zxing-android-embedded's DefaultDecoderFactory under its shrunk name (yb.i_2): the formats, hints, character set and scan type go to the real factory.
package yb;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class i_2 extends DefaultDecoderFactory {

    public i_2(Collection<ta.a_2> formats, Map<ta.c_2, Object> hints, String characterSet, int scanType, int unused) {
        super(real(formats), ta.c_2.a(hints), characterSet, scanType);
    }

    public static Collection<BarcodeFormat> real(Collection<ta.a_2> formats) {
        if (formats == null) {
            return null;
        }
        Collection<BarcodeFormat> real = new ArrayList<>();
        for (ta.a_2 format : formats) {
            real.add(format.a());
        }
        return real;
    }
}
