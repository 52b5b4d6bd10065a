package losspass;

import android.view.View;

import com.renreria.crecer.app.android.tools.ExtensionsKt;

import kotlin.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Back button of the password recovery: up to the login screen.
 */
public final class BackClickListener extends Lambda implements Function1<View, Unit> {
    public static final BackClickListener INSTANCE = new BackClickListener();

    @Override
    public Unit invoke(View it) {
        ExtensionsKt.navigateUp(it);
        return Unit.INSTANCE;
    }

    public BackClickListener() {
        super(1);
    }
}
