/*
 * Holds the BiometricApi it is given, rejecting null. EnrollmentObserver passes this view model to
 * each request routine it launches.
 */
package app.biometric2;

import androidx.lifecycle.ViewModel;

import app.api.BiometricApi;

public final class EnrollmentViewModel extends ViewModel {
    public final BiometricApi api;

    public EnrollmentViewModel(BiometricApi biometricApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(biometricApi, "api");
        this.api = biometricApi;
    }
}
