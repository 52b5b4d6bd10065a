/*
 * Holds a non-null BiometricApi; the fragment hands this view model to CheckDocumentCall when it
 * submits a check.
 */
package app.biometric;

import androidx.lifecycle.ViewModel;

import app.api.BiometricApi;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentCheckViewModel extends ViewModel {
  public final BiometricApi api;

  public DocumentCheckViewModel(BiometricApi api) {
    super();
    Intrinsics.checkNotNullParameter(api, "api");
    this.api=api;
  }
}
