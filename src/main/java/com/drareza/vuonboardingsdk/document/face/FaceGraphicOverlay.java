package com.drareza.vuonboardingsdk.document.face;

import android.content.Context;
import android.util.AttributeSet;

import com.drareza.vuonboardingsdk.GraphicOverlay;

/**
 * Draws the face found on the document over the camera preview.
 */
public class FaceGraphicOverlay extends GraphicOverlay<FaceGraphic> {

    public FaceGraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
