package app.laboral.dialogs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import app.api.MiroRoApi;
import checks.Intrinsics;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import app.tools.AsyncResult;

/**
 * Holds the API client and items, which carries AsyncResult<ItemDTO> values.
 */
public final class MenuViewModel extends ViewModel {
    public final u_2<AsyncResult<ItemDTO>> items;
    public final MiroRoApi retrofit;

    public MenuViewModel(MiroRoApi miroRoApi) {
        // A null client throws before any field is set.
        Intrinsics.checkNotNullParameter(miroRoApi, "mRetrofit");
        this.retrofit = miroRoApi;
        this.items = new u_2<>();
    }
}
