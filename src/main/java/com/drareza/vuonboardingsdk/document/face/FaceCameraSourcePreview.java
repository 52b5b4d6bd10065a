package com.drareza.vuonboardingsdk.document.face;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;

import com.drareza.vuonboardingsdk.CameraSourcePreview;

import camera.FaceCameraSource;

/**
 * Shows the camera of the document front; the overlay takes the preview size as it is.
 */
public class FaceCameraSourcePreview extends CameraSourcePreview<FaceCameraSource> {

    public FaceGraphicOverlay overlay;

    public FaceCameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPreviewSize(Size size) {
        if (overlay != null) {
            overlay.setImageSize(size.getWidth(), size.getHeight());
        }
    }
}
