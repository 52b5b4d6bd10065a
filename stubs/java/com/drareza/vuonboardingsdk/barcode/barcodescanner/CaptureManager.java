// Bridge for the SDK's copy of zxing-android-embedded's CaptureManager: the state its screen drives (orientation lock, timeout handler, inactivity timer, beep, permission asked, destroyed); the screen does the work.
package com.drareza.vuonboardingsdk.barcode.barcodescanner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.client.android.BeepManager;

public class CaptureManager {

    public final Activity activity;
    public final DecoratedBarcodeView barcodeView;
    public int orientationLock = -1;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final nd.f_2 inactivityTimer;
    public final BeepManager beepManager;
    public boolean askedPermission;
    public boolean destroyed;

    public CaptureManager(final Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.inactivityTimer = new nd.f_2(activity, new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
        this.beepManager = new BeepManager(activity);
    }
}
