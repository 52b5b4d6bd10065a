package com.renreria.crecer.app.android.tools;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q1.b_2;

/**
 * Wraps a callback.
 */
public final class ErrorDrawableTarget
extends b_2
{
    public final Function0<Unit> onError;

    public ErrorDrawableTarget(Function0<Unit> onError) {
        this.onError = onError;
    }

    @Override
    public void a(Drawable drawable) {
        this.onError.invoke();
    }
}
