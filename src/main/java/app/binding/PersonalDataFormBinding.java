/*
 * Binding for a form layout with an image, a text view, a text input and a button, with no bound
 * variables. It hands those views to its parent binding and keeps a single dirty flag. The
 * constructor sets the flag, c() clears it without changing any view, and f() reports whether it
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.renreria.crecer.app.android.R;

public class PersonalDataFormBinding extends com.renreria.crecer.app.android.databinding.FragmentDialogContrasenaBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Ids for indices 1 to 4; index 0, the ConstraintLayout root, is read from the bindings
        // array without an entry here.
        idIndexMap.put(R.id.imageView10, 1);
        idIndexMap.put(R.id.textView31, 2);
        idIndexMap.put(R.id.textInputLayout12, 3);
        idIndexMap.put(R.id.button8, 4);
    }

    public PersonalDataFormBinding(androidx.databinding.c_2 component, View root) {
        this(component, root, ViewDataBinding.j(component, root, 5, idIndexMap));
    }

    private PersonalDataFormBinding(androidx.databinding.c_2 component, View root, Object[] bindings) {
        // The parent receives the views in the order button, image, input layout, text, not in
        // index order.
        super(component, root, 0, (MaterialButton) bindings[4], (AppCompatImageView) bindings[1],
                (TextInputLayout) bindings[3], (MaterialTextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public void c() {
        // Clears the flag; there is no view work to do.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
