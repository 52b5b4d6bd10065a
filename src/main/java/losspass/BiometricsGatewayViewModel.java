package losspass;

import android.view.View;

import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.welcome.altetro.LossPassFragment;

import kotlin.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Taps on the footer outside its buttons close the keyboard of the e-mail field.
 */
public final class BiometricsGatewayViewModel extends Lambda implements Function1<View, Unit> {

    public final LossPassFragment fragment;

    @Override
    public Unit invoke(View it) {
        ExtensionsKt.hideKeyboard(fragment);
        return Unit.INSTANCE;
    }

    public BiometricsGatewayViewModel(LossPassFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
