/*
 * Binds two strings to a title view and a subtitle view. Each setter stores its string, sets its
 * own bit and requests a rebind; executeBindings then updates each view whose mask contains a set
 * bit. No id table is used here, and bit 0x4 from the constructor makes the first pass write both
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.google.android.material.textview.MaterialTextView;

import adapters.TextBindingAdapter;

public class TwoTextBindingImpl extends TwoTextBinding  {

    public long mDirtyFlags = -1L;

    public TwoTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id table, the constructor reads slots 0 to 2: the root, titleView and
        // subtitleView.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, null));
    }

    private TwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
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

        // Swapping the flags under the lock keeps a setter call made mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondText = this.secondText;
        String firstText = this.firstText;
        // Example: setFirstText sets 0x2. 0x2 & 0x5 is zero and 0x2 & 0x6 is 0x2, so only
        // subtitleView is rewritten, with firstText, while titleView keeps showing secondText.
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setText(this.titleView, secondText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.subtitleView, firstText);
        }
    }

    @Override
    public void setFirstText(String FirstText) {
            this.firstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setSecondText(String SecondText) {
            this.secondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): secondText
        flag 1 (0x2L): firstText
        flag 2 (0x4L): null
    flag mapping end*/
}
