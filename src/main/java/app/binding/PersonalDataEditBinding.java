/*
 * Binding for a layout made of a coordinator root, a toolbar and a ViewPager2, with no bound
 * variables. Its only state is dirtyFlags: the constructor sets 0x1, c() clears it without
 * touching any view, and f() reports whether that clearing is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import com.renreria.crecer.app.android.R;

public class PersonalDataEditBinding extends ToolbarPagerBaseBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Toolbar at index 1 and pager at index 2; the root at index 0 has no entry here.
        idIndexMap.put(R.id.edicionPersonalesToolbar, 1);
        idIndexMap.put(R.id.edicionPersonalesPager, 2);
    }

    public PersonalDataEditBinding(androidx.databinding.c_2 component, View root) {
        this(component, root, ViewDataBinding.j(component, root, 3, idIndexMap));
    }

    private PersonalDataEditBinding(androidx.databinding.c_2 component, View root, Object[] bindings) {
        super(component, root, 0, (ViewPager2) bindings[2], (MaterialToolbar) bindings[1]);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public void c() {
        // Nothing is bound, so a pass only resets the flag.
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
