/*
 * Zero-argument function that looks up the ProfileViewModel for an activity. It is run once by the
 * lazy tokenViewModel in BiometricMasterActivity.
 */
package com.renreria.crecer.app.android.session_manager;

import androidx.activity.ComponentActivity;

import biometric.token.ProfileViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BiometricViewModelResolver extends Lambda implements Function0 {

    public final ComponentActivity activity;
    public final Function0 storeFactory;

    public BiometricViewModelResolver(
            ComponentActivity componentActivity,
            ig.a_2 qualifier,
            Function0 state,
            Function0 storeFactory,
            Function0 parameters
    ) {
        super(0);
        this.activity = componentActivity;
        this.storeFactory = storeFactory;
    }

    @Override
    public Object invoke() {
        // Passes the activity, the store factory and the Kotlin class of ProfileViewModel to
        // de.a_2.j. The result is returned untyped and cast by the caller.
        return de.a_2.j(this.activity, null, null, this.storeFactory, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null);
    }
}
