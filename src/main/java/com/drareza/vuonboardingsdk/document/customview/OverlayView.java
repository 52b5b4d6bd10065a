/*
 * A plain View that, after its own drawing, hands the same canvas to each DrawCallback in
 * callbacks, in the order they were added. Other code draws on it by adding callbacks.
 */
package com.drareza.vuonboardingsdk.document.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

/**
 * A view drawn by its callbacks, over the camera picture.
 */
public class OverlayView extends View {

    public final List<DrawCallback> callbacks = new LinkedList<>();

    public interface DrawCallback {
        void drawCallback(Canvas canvas);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void draw(Canvas canvas) {
        // The view's own background and content are drawn first, so every callback draws on top of
        // them.
        super.draw(canvas);
        for (DrawCallback callback : callbacks) {
            callback.drawCallback(canvas);
        }
    }
}
