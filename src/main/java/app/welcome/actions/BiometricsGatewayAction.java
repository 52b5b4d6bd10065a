/*
 * Click handler for WelcomeFragment that opens BiometricsGatewayActivity on top of the fragment's
 * activity with a fade transition. Unlike FingerprintLoginAction, it does not finish the current
 * activity, so the welcome screen stays underneath.
 */
package app.welcome.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.views.biometric_process.gateway.BiometricsGatewayActivity;
import com.renreria.crecer.app.android.views.welcome.welcome.WelcomeFragment;

import kotlin.Unit;

import internal.Intrinsics;

import functions.Function1;

import lambdas.Lambda;

public  final class BiometricsGatewayAction extends Lambda implements Function1<View, Unit> {

    public final WelcomeFragment fragment;


    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        Activity activity = fragment.requireActivity();
        Intent biometricAuth = new Intent(activity, BiometricsGatewayActivity.class);
        Intrinsics.checkNotNullParameter(biometricAuth, "$this$null");
        activity.startActivity(biometricAuth);
        // overridePendingTransition comes right after startActivity so the fade applies to this
        // launch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        return Unit.INSTANCE;
    }

    public BiometricsGatewayAction(WelcomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
