package app.biometric;

import androidx.lifecycle.c0_2;

import app.api.BiometricApi;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentCheckViewModel extends c0_2 {
  public final BiometricApi api;

  public DocumentCheckViewModel(BiometricApi api) {
    super();
    // A null api throws here, at construction.
    Intrinsics.checkNotNullParameter(api, "api");
    this.api=api;
  }
}
