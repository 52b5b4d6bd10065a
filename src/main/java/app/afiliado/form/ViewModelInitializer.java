package app.afiliado.form;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Lazy factory that resolves StateViewModel for the fragment, using the stored owner function to
 * pick the store. The qualifier and other functions are dropped.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 owner;

    @Override
    public Object invoke() {
        return sc.b_2.b(this.fragment, null, null, this.owner, Reflection.getOrCreateKotlinClass(StateViewModel.class), null);
    }

    public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.owner = function02;
    }
}
