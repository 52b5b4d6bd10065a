// Stand-in for Koin's getViewModel under its shrunk name: b resolves the view model through the real Koin factory of the root scope.
package sc;

import android.content.ComponentCallbacks;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class b_2 {
    private b_2() {
    }

    // owner gives a real ViewModelOwner or one of its stand-ins (wf.a_2 and the like).
    public static <T extends ViewModel> T b(ComponentCallbacks component, Qualifier qualifier, Function0 state,
            Function0 owner, KClass<T> clazz, Function0 parameters) {
        Object viewModelOwner = owner.invoke();
        ViewModelStoreOwner storeOwner;
        SavedStateRegistryOwner registryOwner;
        if (viewModelOwner instanceof ViewModelOwner) {
            storeOwner = ((ViewModelOwner) viewModelOwner).getStoreOwner();
            registryOwner = ((ViewModelOwner) viewModelOwner).getStateRegistry();
        } else {
            storeOwner = (ViewModelStoreOwner) viewModelOwner;
            registryOwner = (SavedStateRegistryOwner) viewModelOwner;
        }
        Scope scope = ComponentCallbackExtKt.getKoin(component).getScopeRegistry().getRootScope();
        ViewModelParameter<T> parameter = new ViewModelParameter<>(clazz, qualifier, state, parameters, storeOwner, registryOwner);
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(storeOwner, ViewModelResolverKt.pickFactory(scope, parameter)), parameter);
    }
}
