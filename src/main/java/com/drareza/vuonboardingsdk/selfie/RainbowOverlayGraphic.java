/*
 * Gives each new overlay graphic one colour for its fill and stroke paints, stepping through a
 * fixed seven-colour palette that every instance shares through a single static index.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Overlay graphic whose paints take the next colour of a fixed palette on each new instance.
 */
public class RainbowOverlayGraphic extends SelfieGraphicOverlay.OverlayGraphic
{

    public static final int COLOR_CHOICES[] = {
            Color.BLUE,
            Color.CYAN,
            Color.GREEN,
            Color.MAGENTA,
            Color.RED,
            Color.WHITE,
            Color.YELLOW
    };

    public static int currentColorIndex = 0;

    public Paint fillPaint;
    public Paint strokePaint;

    public RainbowOverlayGraphic(SelfieGraphicOverlay overlay) {
        super(overlay);

        // The shared index advances before it is read, so the first instance gets CYAN (index 1)
        // rather than BLUE, and the seventh instance wraps back to BLUE through the modulo.
        currentColorIndex = (currentColorIndex + 1) % COLOR_CHOICES.length;
        final int selectedColor = COLOR_CHOICES[currentColorIndex];

        fillPaint = new Paint();
        fillPaint.setColor(selectedColor);

        fillPaint = new Paint();
        fillPaint.setColor(selectedColor);
        fillPaint.setTextSize(40.0f);

        strokePaint = new Paint();
        strokePaint.setColor(selectedColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5.0f);
    }

    @Override
    public void draw(Canvas canvas) {

    }
}
