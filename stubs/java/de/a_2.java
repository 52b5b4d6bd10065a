// Stand-in for Koin's getViewModel: j hands on to sc.b_2.b, the real Koin factory of the root scope.
package de;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public final class a_2 {
    private a_2() {
    }

    public static <T extends ViewModel> T j(androidx.activity.ComponentActivity owner, Qualifier qualifier, Function0 state, Function0 ownerProducer,
            KClass<T> clazz, Function0 parameters) {
        return sc.b_2.b(owner, qualifier, state, ownerProducer, clazz, parameters);
    }
}
