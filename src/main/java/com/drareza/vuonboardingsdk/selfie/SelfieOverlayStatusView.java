/*
 * Draws a full-size mask over its children that leaves a circular window in the middle, and tints
 * the mask from two flags: whether the capture has begun and whether a face is detected. The
 * setters only store the flags. dispatchDraw rebuilds the whole mask bitmap from them on every
 * draw, so a change appears on the next redraw.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renreria.crecer.app.android.R;

public class SelfieOverlayStatusView extends LinearLayout
{

    //----------------------------------------------------------------------------------------------
    // Members
    //----------------------------------------------------------------------------------------------

    public Bitmap overlayBitmap;

    public boolean faceDetected;
    public boolean testBegun = true;

    //----------------------------------------------------------------------------------------------
    // Constructor(s)
    //----------------------------------------------------------------------------------------------

    public SelfieOverlayStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //----------------------------------------------------------------------------------------------
    // Override
    //----------------------------------------------------------------------------------------------

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(overlayBitmap);
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Mask colour is white before the test begins, then R.color.overlay while no face is seen,
        // and R.color.overlay_ok once one is.
        paint.setColor((!testBegun) ? getResources().getColor(R.color.white) : !faceDetected ? getResources().getColor(R.color.overlay) : getResources().getColor(R.color.overlay_ok));
        c.drawRect(rect, paint);

        // For a 400x600 view, the circle drawn below is centred at (200, 300) with radius 200 -
        // 200*0.05 = 190.
        paint.setColor((faceDetected) ? Color.TRANSPARENT : Color.BLACK);
        // SRC_OUT keeps the source only where the destination is transparent, so over the opaque
        // mask it clears the circle whatever the paint colour. Before the test begins, normal
        // blending paints a black circle, or nothing visible when a face is detected.
        if(testBegun)
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        // Circle radius leaves a 5% border
        c.drawCircle(getWidth() / 2, getHeight() / 2, (float)(Math.min(getWidth(), getHeight()) / 2 - (Math.min(getWidth(), getHeight()) / 2 * 0.05)), paint);

        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    /**
     * used by the graphics editor to show that this is not running real code
     *
     * @return is in edit mode?
     */
    @Override
    public boolean isInEditMode() {
        // Reports edit mode unconditionally, whatever is hosting the view.
        return true;
    }

    @Override
    public
    void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Drops the bitmap after layout; dispatchDraw creates a new one at the current size
        // anyway.
        overlayBitmap = null;
    }

    //----------------------------------------------------------------------------------------------
    // Misc
    //----------------------------------------------------------------------------------------------

    public void setFaceDetected(boolean detected) { faceDetected = detected; }

    /**
     * No redraw is requested here, so the new state shows only when the view is next drawn.
     */
    public void setTestBegun(boolean val) {
        testBegun = val;
    }
}
