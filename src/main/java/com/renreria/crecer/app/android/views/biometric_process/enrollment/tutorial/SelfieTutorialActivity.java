/*
 * Shows the selfie indications screen inside the BiometricMasterActivity frame.
 * BiometricLoginActivity starts it for result under request 101. It begins capture when this
 * screen returns RESULT_OK and shows its generic error alert otherwise.
 */
package com.renreria.crecer.app.android.views.biometric_process.enrollment.tutorial;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.selfie.SelfieIndicationsFragment;

import kotlin.jvm.internal.Intrinsics;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.session_manager.BiometricMasterActivity;

import kotlin.NotImplementedError;

public final class SelfieTutorialActivity extends BiometricMasterActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_selfie_tutorial);
        SelfieIndicationsFragment selfieIndicationsFragment = new SelfieIndicationsFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Uses replace rather than add, so the container holds only this fragment. Because
        // onCreate runs again after recreation, any restored fragment is swapped for a fresh one.
        transaction.replace(R.id.fragments_container, selfieIndicationsFragment);
        transaction.commit();
    }

    @Override
    public void onAuthResult(int requestCode, int resultCode, Intent data) {
        throw new NotImplementedError(Intrinsics.stringPlus("An operation is not implemented: ", "Not yet implemented"));
    }

}
