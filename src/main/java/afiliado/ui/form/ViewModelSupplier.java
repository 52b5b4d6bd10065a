/*
 * Resolves FormViewModel for a fragment through ViewModelLookup, using the owner producer given to
 * the constructor. The qualifier, state and parameters producers it also receives are not kept,
 * and null is passed in their places.
 */
package afiliado.ui.form;

import androidx.fragment.app.Fragment;
import functions.Producer;
import lambdas.ClassReferences;
import lambdas.Lambda;
import qualifiers.Qualifier;
import viewmodels.ViewModelLookup;

public final class ViewModelSupplier extends Lambda implements Producer {
    public final Fragment fragment;
    public final Producer ownerProducer;

    @Override
    public Object get() {
        return ViewModelLookup.resolve(this.fragment, null, null, this.ownerProducer, ClassReferences.forClass(FormViewModel.class), null);
    }

    public ViewModelSupplier(Fragment fragment, Qualifier qualifier, Producer stateProducer, Producer ownerProducer, Producer parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
