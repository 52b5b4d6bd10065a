/*
 * Binds a screen with a RecyclerView, a checkbox, two text views and two buttons inside a
 * NestedScrollView, and colors cancelButton from the Boolean editable field. setEditable stores
 * the value, sets bit 0 of mDirtyFlags and calls a and l. c() takes and clears the flags; if bit 0
 * or the constructor's bit 1 is set, it picks white text on colorAccent when ViewDataBinding.m
 * returns true for editable, or the inactive text and button colors otherwise. f() reports whether
 * a change is still waiting.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renreria.crecer.app.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public class NormalDocumentsBinding extends AbstractRecyclerBinding {
    /**
     * Slots 0 and 1 have no entry here. The constructor reads them as the NestedScrollView and a
     * MaterialButton and clears both tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: editable changed, bit 1: initial full bind
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.textView34, 2);
        sViewsWithIds.put(R.id.textView42, 3);
        sViewsWithIds.put(R.id.normalDocuments, 4);
        sViewsWithIds.put(R.id.checkBox, 5);
        sViewsWithIds.put(R.id.button12, 6);
    }

    public NormalDocumentsBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 7, sViewsWithIds));
    }

    private NormalDocumentsBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[6],

                (MaterialButton) bindings[1],

                (MaterialCheckBox) bindings[5],

                (NestedScrollView) bindings[0],

                (RecyclerView) bindings[4],

                (MaterialTextView) bindings[2],

                (MaterialTextView) bindings[3]);
        this.cancelButton.setTag(null);
        this.scrollContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public void c()  {
        // Flags are copied and zeroed in one locked step. A setEditable call made while the rest
        // of this method runs therefore sets bit 0 again and is handled on a later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean editable = this.editable;
        int editableTextColor = 0;
        int editableBackgroundTint = 0;

        // Mask 0x3 takes bit 0 or bit 1. The first pass after construction (flags 0x2) and each
        // pass after setEditable (0x1) both recolor the button; with flags 0 nothing is changed.
        if ((dirtyFlags & 0x3L) != 0) {



                Boolean editableViewValue0 = (editable);
                boolean editableViewValue = ViewDataBinding.m(editableViewValue0);


                if ((dirtyFlags & 0x3L) != 0) {
                    if (editableViewValue) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // Normal Editable ? @android:color/white : @color/inactive_text_color
                    editableTextColor = ViewDataBinding.e(this.cancelButton, (editableViewValue) ? (android.R.color.white) : (R.color.inactive_text_color));
                    // Normal Editable ? @color/colorAccent : @color/inactive_button_color
                    editableBackgroundTint = ViewDataBinding.e(this.cancelButton, (editableViewValue) ? (R.color.colorAccent) : (R.color.inactive_button_color));


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The tint list is set only when ViewDataBinding.i is 21 or more, while the text color
            // is set on every qualifying pass. Below that value the button keeps whatever
            // background it already had but still gets the new text color.
            if (ViewDataBinding.i >= 21) {
                this.cancelButton.setBackgroundTintList(ColorStateList.valueOf(editableBackgroundTint));
            }
            this.cancelButton.setTextColor(editableTextColor);
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEditable(Boolean editable) {
        this.editable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }
}
