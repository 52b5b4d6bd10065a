/*
 * Binds a document-capture layout of nine views to two text values, writing primaryText into
 * titleView and secondaryText into leftButton. Each setter stores its value and sets one bit in
 * dirtyFlags. c() then takes and clears all bits under the object lock and updates only the views
 * whose bits were set. The constructor sets bit 0x4 so that the first c() fills both views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import viewadapters.TextBindingAdapter;

public class CaptureDocumentsBinding extends DualButtonBinding {

    /**
     * Pairs the layout ids of the views at indices 3 to 8 of the bindings array, which j() is
     * asked to fill with a count of 9.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    /**
     * Bits: 0x1 means primaryText changed, 0x2 means secondaryText changed, 0x4 means a first full
     * pass is due. The constructor body resets it to 0x4.
     */
    public long dirtyFlags = -1;

    static {
        idIndexMap.put(R.id.textView51, 3);
        idIndexMap.put(R.id.button14, 4);
        idIndexMap.put(R.id.cap_imageFrontal, 5);
        idIndexMap.put(R.id.cap_repeat_frontal, 6);
        idIndexMap.put(R.id.cap_image_trasera, 7);
        idIndexMap.put(R.id.cap_repeat_trasera, 8);
    }

    public CaptureDocumentsBinding(androidx.databinding.c_2 component, View root) {
        this(component, root, ViewDataBinding.j(component, root, 9, idIndexMap));
    }

    private CaptureDocumentsBinding(androidx.databinding.c_2 component, View root, Object[] bindings) {
        super(component, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[4],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7],
                (MaterialButton) bindings[6], (MaterialButton) bindings[8],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[3]);

        leftButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        l();
    }

    @Override
    public void c() {
        // The local copy shadows the field. Copying and clearing happen in one locked step, so a
        // setter running meanwhile leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String value1 = this.primaryText;
        String value2 = this.secondaryText;

        // 0x6 covers a secondaryText change or the first pass, and 0x5 covers a primaryText change
        // or the first pass. Example: after only setSecondaryText the flags are 0x2, so 0x2 & 0x6
        // = 2 updates leftButton and 0x2 & 0x5 = 0 leaves titleView alone.
        long dirtySet = dirtyFlags & 0x6L;
        long valueSet = dirtyFlags & 0x5L;
        if (dirtySet != 0) {
            TextBindingAdapter.setText(leftButton, value2);
        }

        if ((valueSet) != 0) {
            TextBindingAdapter.setText(titleView, value1);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        // The value is stored before the bit is set, so a c() that sees the bit reads the new
        // text.
        this.secondaryText = secondaryText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a(32);
        l();
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a(33);
        l();
    }

}
