/*
 * ViewModel holding the MiroRoApi it was given and an empty LiveData for an async ItemDTO result;
 * a null api throws in the constructor.
 */
package app.laboral.dialogs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.MiroRoApi;
import kotlin.jvm.internal.Intrinsics;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import app.tools.AsyncResult;

public final class MenuViewModel extends ViewModel {
    public final MutableLiveData<AsyncResult<ItemDTO>> items;
    public final MiroRoApi retrofit;

    public MenuViewModel(MiroRoApi miroRoApi) {
        Intrinsics.checkNotNullParameter(miroRoApi, "mRetrofit");
        this.retrofit = miroRoApi;
        this.items = new MutableLiveData<>();
    }
}
