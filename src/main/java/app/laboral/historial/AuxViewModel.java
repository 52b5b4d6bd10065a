package app.laboral.historial;

import androidx.lifecycle.ViewModel;

import app.api.MiroRoApi;

/**
 * The work history's view model: the API that HistorialLaboralFetch calls.
 */
public final class AuxViewModel extends ViewModel {
    public final MiroRoApi api;

    public AuxViewModel(MiroRoApi api) {
        this.api = api;
    }
}
