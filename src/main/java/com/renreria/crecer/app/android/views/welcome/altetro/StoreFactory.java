package com.renreria.crecer.app.android.views.welcome.altetro;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import wf.a_2;

// Supplies the fragment's view model store as the owner for the view model lookup.
public final class StoreFactory extends Lambda implements Function0 {
  public final Fragment fragment;

  public StoreFactory(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    // Read on each invoke, not at construction, so the fragment need not be attached when this
    // factory is built.
    Fragment storeOwner = this.fragment;
    ViewModelStore viewModelStore = storeOwner.getViewModelStore();
    return new a_2(viewModelStore, storeOwner);
  }
}
