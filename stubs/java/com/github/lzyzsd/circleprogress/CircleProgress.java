// Stand-in for CircleProgress (com.github.lzyzsd:circleprogress, not served): a circle filled from the bottom to the progress, with the members the SDK calls.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fills upward: progress 25 of 100 at 200 px high clips at 150, colouring the lowest 50 px.
 */
public class CircleProgress extends View {

    public int progress;
    public int max = 100;
    public int finishedColor = Color.rgb(66, 145, 241);
    public int unfinishedColor = Color.rgb(204, 204, 204);
    public int textColor = Color.WHITE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgress(Context context) {
        super(context);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setFinishedColor(int color) {
        this.finishedColor = color;
        invalidate();
    }

    /**
     * The colour is stored only, because no text is drawn, unlike the library, which prints the
     * progress inside the circle.
     */
    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2.0F;
        paint.setColor(unfinishedColor);
        canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, radius, paint);
        paint.setColor(finishedColor);
        float top = getHeight() * (1 - progress / (float) max);
        canvas.save();
        canvas.clipRect(0, top, getWidth(), getHeight());
        canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, radius, paint);
        canvas.restore();
    }
}
