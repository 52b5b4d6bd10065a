/*
 * Keeps a set of graphics and the size of the image they were found in. Add, remove and
 * setImageSize change this state under lock and post an invalidate, so they may be called off the
 * main thread. Each draw recomputes the scale factors from the canvas and the image size, then
 * draws every graphic under the same lock.
 */
package com.drareza.vuonboardingsdk;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Draws what a detector found over the camera preview under it. Graphics are in image coordinates
 * and scaled to the view on each draw.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {

    public final Object lock = new Object();
    public int imageWidth;
    public int imageHeight;
    public float widthScale = 1.0f;
    public float heightScale = 1.0f;
    /**
     * As a HashSet, it ignores a graphic that is added twice and draws graphics in no fixed order.
     */
    public Set<T> graphics = new HashSet<>();

    public abstract static class Graphic {
        public GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public GraphicOverlay getOverlay() {
            return overlay;
        }

        /**
         * Uses the scale computed by the last draw, so it is valid only while drawing or after at
         * least one draw.
         */
        public float translateX(float x) {
            return x * overlay.widthScale;
        }

        public float translateY(float y) {
            return y * overlay.heightScale;
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(T graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    public void setImageSize(int width, int height) {
        synchronized (lock) {
            imageWidth = width;
            imageHeight = height;
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Until a non-zero image size is set, the scales keep their last values, which start
            // at 1 and leave coordinates unscaled.
            if (imageWidth != 0 && imageHeight != 0) {
                // For example, a 1080-wide canvas over a 720-wide image gives 1.5, so
                // translateX(100) returns 150.
                widthScale = canvas.getWidth() / (float) imageWidth;
                heightScale = canvas.getHeight() / (float) imageHeight;
            }
            for (T graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
