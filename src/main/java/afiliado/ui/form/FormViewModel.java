/*
 * Holds the LiveData shared by the form's pages, together with the API client passed in. Each
 * LiveData is created lazily on its first read through its getter. editedData and pendingLiveData
 * point to the same Lazy, so both names give one MutableLiveData instance. getStep and
 * getIntegerLiveData likewise return the same page-index LiveData.
 */
package afiliado.ui.form;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.MiroRoApi;
import app.tools.AsyncResult;

import com.renreria.crecer.app.android.models.afiliado.interna.CombineNacionalidadFamiliar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FormViewModel extends ViewModel {
    public final Lazy booleanLiveData;
    public final Lazy integerLiveData;
    public final Lazy nationalityLiveData;
    public final Lazy pendingLiveData;
    public final MiroRoApi retrofit;
    // The edits the personal-data page hands to the documents page, under the name it uses.
    public final Lazy editedData;

    public FormViewModel(MiroRoApi mRetrofit) {
        // A null client is rejected with Kotlin's null-parameter check, naming "mRetrofit".
        Intrinsics.checkNotNullParameter(mRetrofit, "mRetrofit");
        this.retrofit = mRetrofit;
        this.integerLiveData = LazyKt.lazy(new Function0() {
            @Override
            public final MutableLiveData<Integer> invoke() {
                return new MutableLiveData<>();
            }
        });
        this.nationalityLiveData = LazyKt.lazy(new Function0() {
            @Override
            public final MutableLiveData<AsyncResult<CombineNacionalidadFamiliar>> invoke() {
                return new MutableLiveData<>();
            }
        });
        this.pendingLiveData = LazyKt.lazy(new Function0() {
            @Override
            public final MutableLiveData<Object> invoke() {
                return new MutableLiveData<>();
            }
        });
        // This must come after pendingLiveData is assigned; placed earlier, it would copy a null
        // instead of sharing the same Lazy.
        this.editedData = this.pendingLiveData;
        this.booleanLiveData = LazyKt.lazy(new Function0() {
            @Override
            public final MutableLiveData<Boolean> invoke() {
                return new MutableLiveData<>();
            }
        });
    }

    public final MutableLiveData<AsyncResult<CombineNacionalidadFamiliar>> getNationalityLiveData() {
        // The cast is unchecked; it relies on the Lazy having been built with this element type.
        return (MutableLiveData) this.nationalityLiveData.getValue();
    }

    public final MutableLiveData<Boolean> getBooleanLiveData() {
        return (MutableLiveData) this.booleanLiveData.getValue();
    }

    public final MutableLiveData<Integer> getIntegerLiveData() {
        return (MutableLiveData) this.integerLiveData.getValue();
    }

    // The page index, under the name NormalPersonalFragment uses.
    public final MutableLiveData<Integer> getStep() {
        return getIntegerLiveData();
    }
}
