/*
 * Click handler for WelcomeFragment that moves to the to_APV destination through the fragment's
 * navigation controller. The tapped view is only null-checked and is not otherwise used.
 */
package app.welcome.actions;

import android.os.Bundle;
import android.view.View;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.views.welcome.welcome.WelcomeFragment;

import navigation.BundleBuilder;

import kotlin.Unit;

import internal.Intrinsics;

import functions.Function1;

import lambdas.Lambda;

public final class ApvNavigationAction extends Lambda implements Function1<View, Unit> {

    public final WelcomeFragment fragment;


    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty Bundle is passed rather than null, so the destination receives no arguments.
        BundleBuilder.findNavController(fragment).navigate(R.id.to_APV, new Bundle());
        return Unit.INSTANCE;
    }

    public ApvNavigationAction(WelcomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
