/*
 * Holds the API client and three MutableLiveData holders, each created lazily on the first getter
 * call by its supplier. getAttempts and getHasChanges return the same holders as getIntState and
 * getBoolState. A value set under one name is seen by observers of the other. requestState is the
 * very same Lazy as extraState, so both reach one holder.
 */
package app.afiliado.form;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.MiroRoApi;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import se.g_2;

public final class StateViewModel extends ViewModel {
    public final MiroRoApi retrofit;
    public final Lazy intState;
    public final Lazy boolState;
    public final Lazy extraState;
    // The edits the identity page hands to the documents page, under the name that page uses.
    public final Lazy requestState;

    public StateViewModel(MiroRoApi mRetrofit) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mRetrofit, "mRetrofit");
        this.retrofit = mRetrofit;
        // lazy without a mode is synchronized, so each holder is created once even if first read
        // from several threads.
        this.intState = LazyKt.lazy(StateViewModel.IntegerLiveDataSupplier.instance);
        this.boolState = LazyKt.lazy(StateViewModel.BooleanLiveDataSupplier.instance);
        this.extraState = LazyKt.lazy(StateViewModel.OptionalLiveDataSupplier.instance);
        // Shares the Lazy object, not a copy, so both fields yield one LiveData instance.
        this.requestState = this.extraState;
    }

    public final MutableLiveData<Integer> getIntState() {
        // The cast is unchecked, since the supplier builds an untyped MutableLiveData.
        return (MutableLiveData<Integer>) this.intState.getValue();
    }

    public final MutableLiveData<Boolean> getBoolState() {
        return (MutableLiveData<Boolean>) this.boolState.getValue();
    }

    // The names the documents page gives the page index and the photo flag.
    public final MutableLiveData<Integer> getAttempts() {
        return getIntState();
    }

    public final MutableLiveData<Boolean> getHasChanges() {
        return getBoolState();
    }

    /**
     * Each supplier is a stateless shared instance passed to lazy in the constructor.
     */
    public static final class IntegerLiveDataSupplier extends g_2 implements Function0 {

        public static final IntegerLiveDataSupplier instance = new IntegerLiveDataSupplier();

        public IntegerLiveDataSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The holder starts with no value, so getValue returns null until something is set or
            // posted.
            return new MutableLiveData<>();
        }
    }

    public static final class BooleanLiveDataSupplier extends g_2 implements Function0 {

        public static final BooleanLiveDataSupplier instance = new BooleanLiveDataSupplier();

        public BooleanLiveDataSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new MutableLiveData<>();
        }
    }

    public static final class OptionalLiveDataSupplier extends g_2 implements Function0 {

        public static final OptionalLiveDataSupplier instance = new OptionalLiveDataSupplier();

        public OptionalLiveDataSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new MutableLiveData<>();
        }
    }
}
