/*
 * Builds the store-owner object that MasterViewModelResolver uses to locate the activity's view
 * models. invoke reads the activity's ViewModelStore on every call and wraps it, together with the
 * activity, in a new wf.a_2.
 */
package com.renreria.crecer.app.android.session_manager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MasterStoreFactory
extends Lambda
implements Function0
{
    public final ComponentActivity activity;

    public MasterStoreFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ComponentActivity componentActivity = this.activity;
        // A null activity fails here, before its store is read.
        Intrinsics.checkNotNullParameter(componentActivity, "storeOwner");
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new wf.a_2(viewModelStore, componentActivity);
    }
}
