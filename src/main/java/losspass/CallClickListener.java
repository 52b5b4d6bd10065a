package losspass;

import android.view.View;

import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.welcome.altetro.LossPassFragment;

import kotlin.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Footer button of the password recovery: a call to the fund, once the phone permissions are granted.
 */
public final class CallClickListener extends Lambda implements Function1<View, Unit> {

    public final LossPassFragment fragment;

    @Override
    public Unit invoke(View it) {
        ExtensionsKt.checkPermissions(it, fragment.requireActivity());
        return Unit.INSTANCE;
    }

    public CallClickListener(LossPassFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
