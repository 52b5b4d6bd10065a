package com.drareza.vuonboardingsdk.document.face;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Draws the face found on the document over the camera preview. Graphics are in image
 * coordinates and scaled to the view on each draw.
 */
public class FaceGraphicOverlay extends View {

    public final Object lock = new Object();
    public int imageWidth;
    public int imageHeight;
    public float widthScale = 1.0f;
    public float heightScale = 1.0f;
    public Set<FaceGraphic> graphics = new HashSet<>();

    public FaceGraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(FaceGraphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            if (imageWidth != 0 && imageHeight != 0) {
                widthScale = canvas.getWidth() / (float) imageWidth;
                heightScale = canvas.getHeight() / (float) imageHeight;
            }
            for (FaceGraphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
