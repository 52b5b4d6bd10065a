/*
 * View model that holds the biometric and geolocation API clients; BiometricResultObserver passes
 * it to GetGeoLocationCoroutine. The constructor rejects a null client.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.api.BiometricApi;
import app.api.IpStackApi;

public final class IpStackViewModel extends ViewModel {

    public final IpStackApi ipStackApi;

    public final BiometricApi api;

    public IpStackViewModel(BiometricApi api, IpStackApi ipStackApi) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(ipStackApi, "ipStackApi");

        this.api = api;
        this.ipStackApi = ipStackApi;
    }
}
