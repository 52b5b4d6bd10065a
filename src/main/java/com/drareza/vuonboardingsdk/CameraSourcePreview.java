/*
 * Hosts one SurfaceView stretched over the whole view group and starts a camera on it only when
 * three things hold at once: a start is pending, the surface exists and a camera is set. A
 * subclass sets cameraSource and startRequested and then calls startIfReady. The surface callback
 * and every layout pass call it again, so whichever of these comes last is the one that starts the
 * camera.
 */
package com.drareza.vuonboardingsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

import camera.CameraSource;

/**
 * Shows a camera on a surface that fills the view. The camera starts once it has been asked to
 * (startRequested) and the surface exists; the screen's overlay then takes the preview size.
 */
public abstract class CameraSourcePreview<S extends CameraSource> extends ViewGroup {

    private static final String TAG = "CameraSourcePreview";

    public SurfaceView surfaceView;
    public boolean startRequested;
    public boolean surfaceAvailable;
    public S cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    /**
     * Stops the frames but keeps the camera, so a later request can start it again; release
     * instead drops it, after which nothing starts until a new camera is set.
     */
    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    /**
     * startRequested is cleared only after start and onPreviewSize return, so a later layout pass
     * or a recreated surface does not restart the camera. If start throws, the request stays
     * pending and the next layout pass tries again.
     */
    public void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && cameraSource != null) {
            cameraSource.start(surfaceView.getHolder());
            onPreviewSize(cameraSource.getPreviewSize());
            startRequested = false;
        }
    }

    /**
     * Hands the started camera's preview size to the screen's overlay, if it has one.
     */
    protected abstract void onPreviewSize(Size size);

    public class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag changes here; the camera is not stopped, and it starts again on a new
            // surface only if another start is requested.
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); ++i) {
            // Each child gets the full size of the group's bounds; for example, left 0 and right
            // 1080 give a width of 1080.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
        try {
            startIfReady();
        } catch (IOException e) {
            Log.e(TAG, "Could not start camera source.", e);
        }
    }
}
