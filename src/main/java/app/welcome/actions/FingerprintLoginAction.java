/*
 * Click handler for WelcomeFragment that picks the sign-in route from a stored flag. It reads the
 * boolean has_fingerprint from the preferences that PreferencesHolder exposes. When the flag is
 * true, it launches SignInByFingerprintActivity with a fade and finishes the current activity.
 * Otherwise it navigates within the fragment's graph to to_loginFragment.
 */
package app.welcome.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.views.welcome.biometric.auth_by_fingerprint.SignInByFingerprintActivity;
import com.renreria.crecer.app.android.views.welcome.welcome.WelcomeFragment;

import navigation.BundleBuilder;

import kotlin.Unit;

import internal.Intrinsics;

import app.storage.PreferencesHolder;

import functions.Function1;

import lambdas.Lambda;

public final class FingerprintLoginAction extends Lambda implements Function1<View, Unit> {

    public final WelcomeFragment fragment;


    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Activity activity = fragment.requireActivity();
        // PreferencesHolder is built from the application context rather than the activity, so the
        // preferences lookup does not depend on this activity's lifetime.
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext().applicationContext");
        // A missing has_fingerprint key reads as false, which sends the user down the
        // to_loginFragment path.
        SharedPreferences lastLogin = (SharedPreferences) new PreferencesHolder(applicationContext).preferences;
        // Users with a registered fingerprint go straight to the fingerprint sign-in
        if(lastLogin.getBoolean("has_fingerprint", false)){
            Intent biometricAuth = new Intent(activity, SignInByFingerprintActivity.class);
            Intrinsics.checkNotNullParameter(biometricAuth, "$this$null");
            activity.startActivity(biometricAuth);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // Finishing removes the welcome activity, so pressing back from the fingerprint screen
            // does not return here.
            activity.finish();
        }else {
            BundleBuilder.findNavController(fragment).navigate(R.id.to_loginFragment,new Bundle());
        }
        return Unit.INSTANCE;
    }

    public FingerprintLoginAction(WelcomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
