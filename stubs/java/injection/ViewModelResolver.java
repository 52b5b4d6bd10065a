// Stand-in for Koin's getViewModel: getViewModel hands on to sc.b_2.b, the real Koin factory of the root scope.
package injection;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static <T extends ViewModel> T getViewModel(androidx.fragment.app.Fragment owner, Qualifier qualifier, Function0 state, Function0 ownerProducer,
            KClass<T> clazz, Function0 parameters) {
        return sc.b_2.b(owner, qualifier, state, ownerProducer, clazz, parameters);
    }
}
