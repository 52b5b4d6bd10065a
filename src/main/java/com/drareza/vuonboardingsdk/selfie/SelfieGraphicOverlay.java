package com.drareza.vuonboardingsdk.selfie;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A view which renders a set of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview).
 *
 * <p>On every draw the factors between the view size and the image size are recalculated, so that
 * graphics expressed in image coordinates can be scaled up to the full view size.
 */
public
class SelfieGraphicOverlay extends View {
    /**
     * onDraw reads the image size and scales and iterates graphics while holding this lock. Other
     * threads changing these fields or the set must hold it too, or the HashSet can fail
     * mid-iteration.
     */
    public final Object lock = new Object();

    /**
     * Source image size in pixels. While either is 0 the scales keep their last values.
     */
    public int imageWidth;
    public int imageHeight;
    // The factor of overlay View size to image size.
    public float widthScale = 1.0f;
    public float heightScale = 1.0f;
    public Set<OverlayGraphic> graphics = new HashSet<OverlayGraphic>();
    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
     * this and implement the {@link OverlayGraphic#draw(Canvas)} method to define the
     * graphics element.
     */
    public static abstract
    class OverlayGraphic
    {
        public SelfieGraphicOverlay overlay;

        public OverlayGraphic(SelfieGraphicOverlay overlay) {
            this.overlay = overlay;
        }

        /**
         * Draw the graphic on the supplied canvas.
         *
         * @param canvas drawing canvas
         */
        public abstract
        void draw(Canvas canvas);
    }
    public SelfieGraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public
    void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            if ((imageWidth != 0) && (imageHeight != 0)) {
                // Scales are computed per axis, so the aspect ratio may differ. Example: a
                // 1080-wide canvas over a 480-wide image gives widthScale 2.25.
                widthScale = canvas.getWidth() / (float) imageWidth;
                heightScale = canvas.getHeight() / (float) imageHeight;
            }

            // HashSet gives no draw order, and adding the same graphic twice still draws it once.
            for (OverlayGraphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
