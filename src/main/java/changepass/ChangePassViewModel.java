/*
 * Holds the API client and a LiveData of AsyncResult for a password change.
 * SubmitPasswordChangeHandler sets it, launches ChangePasswordCall with this model, and then has
 * the fragment observe it.
 */
package changepass;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.MiroRoApi;

import app.tools.AsyncResult;

import com.renreria.crecer.app.android.models.response.ChangePasswordResponseModel;

public final class ChangePassViewModel extends ViewModel {
    public final MiroRoApi api;
    public MutableLiveData<AsyncResult<ChangePasswordResponseModel>> result;

    public ChangePassViewModel(MiroRoApi api) {
        super();
        this.api = api;
        this.result = new MutableLiveData<>();
    }
}
