// Bridge for the SDK's copy of zxing-android-embedded's BarcodeView: decodeMode (3 continuous, else single) and callback are read when startDecoderThread starts decoding on the real view; its camera is a camera.CameraController.
package com.drareza.vuonboardingsdk.barcode.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.camera.CameraInstance;

import java.util.ArrayList;
import java.util.List;

import camera.CameraController;
import md.g_2;

/**
 * Subclasses the library's real BarcodeView instead of imitating it, so scanning runs in the
 * library, and its results are translated into the SDK's callback types.
 */
public class BarcodeView extends com.journeyapps.barcodescanner.BarcodeView {

    public int decodeMode;
    public ld.a_2 callback;

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCameraSettings(new g_2());
    }

    public void startDecoderThread() {
        BarcodeCallback real = new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                if (callback != null) {
                    callback.a(new ld.b_2(result));
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> points) {
                if (callback != null) {
                    List<ta.q_2> shrunk = new ArrayList<>();
                    for (ResultPoint point : points) {
                        shrunk.add(new ta.q_2(point.getX(), point.getY()));
                    }
                    callback.d(shrunk);
                }
            }
        };
        // Only mode 3 scans continuously; any other value, 0 included, stops after one result.
        if (decodeMode == 3) {
            decodeContinuous(real);
        } else {
            decodeSingle(real);
        }
    }

    public void setCameraSettings(g_2 settings) {
        if (settings.a >= 0) {
            settings.setRequestedCameraId(settings.a);
        }
        super.setCameraSettings(settings);
    }

    @Override
    public g_2 getCameraSettings() {
        return (g_2) super.getCameraSettings();
    }

    public void setDecoderFactory(yb.i_2 factory) {
        super.setDecoderFactory(factory);
    }

    @Override
    public CameraController getCameraInstance() {
        return (CameraController) super.getCameraInstance();
    }

    @Override
    protected CameraInstance createCameraInstance() {
        CameraController camera = new CameraController(getContext());
        // The library's scan screen gives plain CameraSettings.
        camera.setCameraSettings(super.getCameraSettings());
        return camera;
    }
}
