/*
 * Binds one string to valueView. setText stores it, sets bit 0x1 and requests a rebind;
 * executeBindings passes it to TextBindingAdapter.setText whenever 0x1 or the constructor's
 * initial bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.google.android.material.textview.MaterialTextView;

import adapters.TextBindingAdapter;

public class SingleTextBindingImpl extends SingleTextBinding  {

    /**
     * textView53 occupies slot 2 and is handed to the base constructor as textlabel, which the
     * base does not keep. Slot 1 is valueView and slot 0 is the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView53, 2);
    }

    public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, sViewsWithIds));
    }

    private SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // The flags are swapped out under the lock, so a setText during this pass triggers another
        // pass rather than being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        // Example: the first pass sees 0x2, and 0x2 & 0x3 is nonzero, so valueView receives the
        // still-null text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.valueView, text);
        }
    }

    @Override
    public void setText(String Text) {
            this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
