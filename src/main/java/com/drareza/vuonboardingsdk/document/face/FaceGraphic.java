/*
 * Draws a white box, outlined 4 pixels wide, for whatever is held in face, and adds itself to the
 * given overlay as soon as it is built. Coordinates are scaled from the image to the view by the
 * overlay's widthScale and heightScale.
 */
package com.drareza.vuonboardingsdk.document.face;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import com.drareza.vuonboardingsdk.GraphicOverlay;

/**
 * The box of the face found on the document. The tracker sets face and faceId and redraws the
 * overlay.
 */
public class FaceGraphic extends GraphicOverlay.Graphic {

    public volatile w7.a_2 face;
    public int faceId;
    public final Paint boxPaint;

    public FaceGraphic(FaceGraphicOverlay overlay) {
        super(overlay);
        boxPaint = new Paint();
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4.0f);
        overlay.add(this);
    }

    @Override
    public void draw(Canvas canvas) {
        // The volatile field is read once, so the null check and the drawing use the same value
        // even if face changes meanwhile.
        w7.a_2 shown = face;
        if (shown == null) {
            return;
        }
        PointF position = shown.a();
        // For example, with a widthScale of 2, an x of 100 gives a left edge of 200. The width and
        // height below are scaled the same way.
        float left = position.x * overlay.widthScale;
        float top = position.y * overlay.heightScale;
        canvas.drawRect(left, top, left + shown.c * overlay.widthScale, top + shown.d * overlay.heightScale, boxPaint);
    }
}
