// Bridge for zxing-android-embedded's DecodeFormatManager under its shrunk name (nd.d_2): a splits a list of format names, b gives the formats of each scan mode, as the library reads them.
package nd;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.DecodeFormatManager;
import com.google.zxing.client.android.Intents;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class d_2 {

    public static final Pattern a = Pattern.compile(",");
    public static final Map<String, Set<ta.a_2>> b = new HashMap<>();

    static {
        String[] modes = {Intents.Scan.ONE_D_MODE, Intents.Scan.PRODUCT_MODE, Intents.Scan.QR_CODE_MODE,
                Intents.Scan.DATA_MATRIX_MODE, Intents.Scan.AZTEC_MODE, Intents.Scan.PDF417_MODE};
        for (String mode : modes) {
            Set<BarcodeFormat> formats = DecodeFormatManager.parseDecodeFormats(new Intent().putExtra(Intents.Scan.MODE, mode));
            Set<ta.a_2> shrunk = EnumSet.noneOf(ta.a_2.class);
            if (formats != null) {
                for (BarcodeFormat format : formats) {
                    shrunk.add(ta.a_2.valueOf(format.name()));
                }
            }
            b.put(mode, shrunk);
        }
    }

    private d_2() {
    }
}
