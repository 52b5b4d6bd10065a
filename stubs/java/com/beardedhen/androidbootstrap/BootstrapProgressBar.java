// Stand-in for Android-Bootstrap's BootstrapProgressBar (not served): a horizontal bar filled to the progress in its brand's colour.
package com.beardedhen.androidbootstrap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Paints one flat rectangle sized progress over maxProgress of the width (40 of 100 on 200 px
 * fills 80 px), without the library's striped or animated styles.
 */
public class BootstrapProgressBar extends View {

    public int progress;
    public int maxProgress = 100;
    public BootstrapBrand bootstrapBrand;
    public final Paint paint = new Paint();

    public BootstrapProgressBar(Context context) {
        super(context);
    }

    public BootstrapProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBootstrapBrand(BootstrapBrand brand) {
        this.bootstrapBrand = brand;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(bootstrapBrand == null ? Color.BLUE : bootstrapBrand.defaultFill(getContext()));
        canvas.drawRect(0, 0, getWidth() * progress / (float) maxProgress, getHeight(), paint);
    }
}
