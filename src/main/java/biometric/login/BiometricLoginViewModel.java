/*
 * Keeps the BiometricApi given at construction for the login flow's requests.
 */
package biometric.login;

import androidx.lifecycle.ViewModel;

import app.api.BiometricApi;

public final class BiometricLoginViewModel extends ViewModel {
    public final BiometricApi api;

    public BiometricLoginViewModel(BiometricApi api) {
        super();
        this.api = api;
    }
}
