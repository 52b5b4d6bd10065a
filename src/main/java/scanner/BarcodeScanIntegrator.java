package scanner;

import android.app.Activity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * What the capture screen asks of the barcode scanner (the zxing scan activity): the formats,
 * the extras and the activity to start. Its result comes back under requestCode.
 */
public class BarcodeScanIntegrator {

    public static final int REQUEST_CODE = 0x0000c0de;

    /**
     * No format named: the scanner reads them all.
     */
    public static final Collection<String> ALL_FORMATS = null;

    public final Activity activity;
    public final Map<String, Object> extras = new HashMap<>();
    public Collection<String> formats;
    public Class<?> captureActivity;
    public int requestCode = REQUEST_CODE;

    public BarcodeScanIntegrator(Activity activity) {
        this.activity = activity;
    }
}
