package com.drareza.vuonboardingsdk.selfie;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Size;

import com.drareza.vuonboardingsdk.CameraSourcePreview;

import camera.CameraSource;

/**
 * Shows the selfie camera; the overlay takes the preview size turned upright.
 */
public class SelfieCameraSourcePreview extends CameraSourcePreview<CameraSource> {

    public SelfieGraphicOverlay overlay;

    public SelfieCameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPreviewSize(Size size) {
        if (overlay != null) {
            int min = Math.min(size.getWidth(), size.getHeight());
            int max = Math.max(size.getWidth(), size.getHeight());
            synchronized (overlay.lock) {
                // The frames are turned upright before detection, so in portrait the image is
                // the narrow side wide.
                overlay.imageWidth = isPortraitMode() ? min : max;
                overlay.imageHeight = isPortraitMode() ? max : min;
            }
            overlay.postInvalidate();
        }
    }

    public boolean isPortraitMode() {
        return getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
