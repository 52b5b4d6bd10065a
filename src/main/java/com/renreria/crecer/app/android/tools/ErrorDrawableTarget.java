/*
 * Runs the given callback each time an Animatable2Compat drawable it is registered on finishes its
 * animation.
 */
package com.renreria.crecer.app.android.tools;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class ErrorDrawableTarget
extends Animatable2Compat.AnimationCallback
{
    public final Function0<Unit> onError;

    public ErrorDrawableTarget(Function0<Unit> onError) {
        this.onError = onError;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // The drawable argument is not inspected, so every animation end triggers the callback.
        this.onError.invoke();
    }
}
