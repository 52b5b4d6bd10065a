// Bridge for zxing-android-embedded's CaptureManager timeout (shrunk to ld.d_2): when the scan's TIMEOUT runs out the screen closes, cancelled, with "TIMEOUT" set.
package ld;

import android.app.Activity;
import android.content.Intent;

import com.drareza.vuonboardingsdk.barcode.barcodescanner.CaptureManager;

public class d_2 implements Runnable {
    public final CaptureManager manager;

    public d_2(CaptureManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.putExtra("TIMEOUT", true);
        manager.activity.setResult(Activity.RESULT_CANCELED, intent);
        manager.activity.finish();
    }
}
