/*
 * Holds the MiroRoApi for the ViewModel's lifetime and rejects a null api at construction. It
 * keeps no other state.
 */
package app.salary.list;

import androidx.lifecycle.ViewModel;

import app.api.MiroRoApi;

import kotlin.jvm.internal.Intrinsics;

public final class MiroRoViewModel extends ViewModel {
    public final MiroRoApi api;

    public MiroRoViewModel(MiroRoApi api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
