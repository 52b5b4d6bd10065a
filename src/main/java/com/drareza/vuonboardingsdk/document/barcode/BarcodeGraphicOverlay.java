package com.drareza.vuonboardingsdk.document.barcode;

import android.content.Context;
import android.util.AttributeSet;

import com.drareza.vuonboardingsdk.GraphicOverlay;

/**
 * Draws the barcodes found on the camera preview under it.
 */
public class BarcodeGraphicOverlay<T extends GraphicOverlay.Graphic> extends GraphicOverlay<T> {

    public BarcodeGraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
