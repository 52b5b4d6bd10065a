/*
 * A ViewModel that only holds the API client given to its constructor, rejecting null.
 */
package views.clicks;

import androidx.lifecycle.ViewModel;

import app.api.MiroRoApi;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceViewModel extends ViewModel {
    public final MiroRoApi retrofit;

    public ServiceViewModel(MiroRoApi miroRoApi) {
        Intrinsics.checkNotNullParameter(miroRoApi, "mRetrofit");
        this.retrofit = miroRoApi;
    }
}
