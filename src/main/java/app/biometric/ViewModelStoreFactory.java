/*
 * Supplies the store owner that view model resolution needs, reading the fragment's store only
 * when invoked rather than at construction. Both the owner and the store it returns are
 * null-checked, so a missing store fails at invoke time.
 */
package app.biometric;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewmodels.ViewModelOwner;

/**
 * Each invoke pairs the owner's current getViewModelStore() result with the owner itself in a new ViewModelOwner.
 */
public final class ViewModelStoreFactory extends Lambda implements  Function0 {
  public final o_2 owner;
  public ViewModelStoreFactory(o_2 owner) {
    super(0);
    this.owner=owner;
  }

  public final Object invoke() {
    o_2 storeOwner=owner;
    Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
    ViewModelStore viewModelStore=storeOwner.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
    return new ViewModelOwner(viewModelStore, storeOwner);
  }
}
