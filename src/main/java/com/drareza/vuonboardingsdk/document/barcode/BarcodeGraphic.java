/*
 * Holds the latest barcode given to setBarcode and draws its bounding box as a green outline 4
 * pixels wide. The base class's translateX and translateY map the box from image coordinates to
 * view coordinates.
 */
package com.drareza.vuonboardingsdk.document.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * The box of one barcode on the overlay.
 */
public class BarcodeGraphic extends BarcodeGraphicOverlay.Graphic {

    /**
     * The field is volatile, so a value written by setBarcode on one thread is seen by draw on
     * another. While it is null, nothing is drawn.
     */
    public volatile Barcode barcode;
    public final Paint rectPaint;

    public BarcodeGraphic(BarcodeGraphicOverlay overlay) {
        super(overlay);
        rectPaint = new Paint();
        rectPaint.setColor(Color.GREEN);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4.0f);
    }

    public void setBarcode(Barcode barcode) {
        this.barcode = barcode;
        overlay.postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The field is read once, so a concurrent setBarcode cannot swap the barcode between the
        // null check and its use.
        Barcode shown = barcode;
        if (shown == null) {
            return;
        }
        RectF rect = new RectF(shown.getBoundingBox());
        canvas.drawRect(translateX(rect.left), translateY(rect.top), translateX(rect.right), translateY(rect.bottom), rectPaint);
    }
}
