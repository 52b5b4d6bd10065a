/*
 * Connects the barcode screens' camera and overlay to the shared preview. start stores both, marks
 * a start as pending and tries it at once. The preview size then goes to the overlay unchanged as
 * its image size.
 */
package com.drareza.vuonboardingsdk.document.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;

import com.drareza.vuonboardingsdk.CameraSourcePreview;

import java.io.IOException;

import camera.CameraSource;

/**
 * Shows the camera of the barcode screens; the overlay takes the preview size as it is.
 */
public class BarcodeCameraSourcePreview extends CameraSourcePreview<CameraSource> {

    public BarcodeGraphicOverlay overlay;

    public BarcodeCameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(CameraSource cameraSource, BarcodeGraphicOverlay overlay) throws IOException {
        // A null camera stops the current one, which is then replaced by null with no start
        // pending, so later layout passes start nothing.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        this.overlay = overlay;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    @Override
    protected void onPreviewSize(Size size) {
        // Without an overlay, the preview size is dropped.
        if (overlay != null) {
            overlay.setImageSize(size.getWidth(), size.getHeight());
        }
    }
}
