/*
 * Covers its children with a solid mask that has a transparent circle cut from the centre, with
 * the circle's diameter equal to the shorter side of the view. The mask colour comes from the
 * hosting activity's "backgroundColor" intent extra and falls back to white. The bitmap is built
 * once and reused until a new layout clears it.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.app.Activity;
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

public class SelfieOverlayView extends LinearLayout
{

    //----------------------------------------------------------------------------------------------
    // Members
    //----------------------------------------------------------------------------------------------

    public Bitmap overlayBitmap;

    //----------------------------------------------------------------------------------------------
    // Constructor(s)
    //----------------------------------------------------------------------------------------------

    public SelfieOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //----------------------------------------------------------------------------------------------
    // Override
    //----------------------------------------------------------------------------------------------

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // The mask is cached: it is built on the first draw after each layout and redrawn
        // unchanged afterwards, so the colour extra is read only at that point.
        if (overlayBitmap == null) {
            overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(overlayBitmap);
            RectF rect = new RectF(0, 0, getWidth(), getHeight());

            // The context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) getContext();
            String extraColor = activity.getIntent().getStringExtra("backgroundColor");

            // Color.parseColor accepts strings such as "#RRGGBB" and throws
            // IllegalArgumentException for anything it cannot parse.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            //Color
            paint.setColor((extraColor != null && !extraColor.isEmpty()) ? Color.parseColor(extraColor) : getResources().getColor(R.color.white));
            c.drawRect(rect, paint);

            paint.setColor(Color.TRANSPARENT);
            // With SRC_OUT, drawing over the opaque mask leaves nothing where the circle falls,
            // which cuts a fully transparent hole.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

            //Rounded circle
            c.drawCircle(getWidth() / 2, getHeight() / 2, Math.min(getWidth(), getHeight()) / 2, paint);
        }

        //Draw the bitmap onto the canvas
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    /**
     * used by the graphics editor to show that this is not running real code
     *
     * @return is in edit mode?
     */
    @Override
    public boolean isInEditMode() {
        return true;
    }

    @Override
    public
    void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Clearing the cache makes the next draw rebuild the mask at the new size.
        overlayBitmap = null;
    }
}
