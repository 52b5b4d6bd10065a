/*
 * Lazy initializer for the fragment's view model: invoke asks ViewModelResolver for a
 * DocumentCheckViewModel using the stored owner and store factory. Because it is wrapped in the
 * fragment's Lazy, resolution runs on the first getValue, not when the factory is built.
 */
package app.biometric;

import androidx.fragment.app.o_2;

import injection.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resolver.ViewModelResolver;

public final class DocumentCheckViewModelFactory extends Lambda implements  Function0 {
  public final o_2 owner;
  public final Function0 storeFactory;

  public DocumentCheckViewModelFactory(o_2 owner, Qualifier qualifier, Function0 stateFactory,
                                       Function0 storeFactory, Function0 parametersFactory) {
    super(0);
    this.owner=owner;
    this.storeFactory=storeFactory;
  }

  public final Object invoke() {
    return ViewModelResolver.resolveViewModel(owner, null, null, storeFactory, Reflection.getOrCreateKotlinClass(DocumentCheckViewModel.class), null);
  }
}
