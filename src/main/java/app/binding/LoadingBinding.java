/*
 * Binding for a layout with a text view and a progress bar and no bound variables. The constructor
 * hands both views to ProgressTextBinding and sets one dirty bit. executeBindings only clears that
 * bit, so hasPendingBindings returns true only until the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.google.android.material.textview.MaterialTextView;

public class LoadingBinding extends ProgressTextBinding {

    public long mDirtyFlags = -1;

    /**
     * The ids map to slots 1 and 2. Slot 0, the root CoordinatorLayout, has no entry, and the
     * constructor clears its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView33, 1);
        sViewsWithIds.put(R.id.progressBar2, 2);
    }

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (MaterialTextView) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
