// Bridge for ZXing's MultiFormatReader under its shrunk name (ta.i_2): e sets the hints.
package ta;

import com.google.zxing.MultiFormatReader;

import java.util.Map;

public class i_2 {
    public final MultiFormatReader reader = new MultiFormatReader();

    public void e(Map<c_2, Object> hints) {
        reader.setHints(c_2.a(hints));
    }
}
