/*
 * Makes the same call as the other social buttons. The tapped view is the only argument that
 * differs between them, so what opens depends on that view and onSocialClick.
 */
package losspass;

import android.view.View;

import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.welcome.altetro.LossPassFragment;

import kotlin.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Footer button of the password recovery: the fund's Instagram account.
 */
public final class InstaClickListener extends Lambda implements Function1<View, Unit> {

    public final LossPassFragment fragment;

    @Override
    public Unit invoke(View it) {
        // requireActivity throws IllegalStateException if the fragment is detached when the tap
        // arrives.
        ExtensionsKt.onSocialClick(fragment.requireActivity(), it);
        return Unit.INSTANCE;
    }

    public InstaClickListener(LossPassFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
