/*
 * Colours one button by an accepted flag. setAccepted stores the flag and raises bit 0x1, and the
 * constructor raises 0x2 for the first pass. executeBindings checks both bits and sets
 * declineButton's background tint and text colour from colour resources.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renreria.crecer.app.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public class ToggleButtonBinding extends databinding.FragmentIdentidadEdicionDocsBinding {

    public long mDirtyFlags = -1;

    /**
     * The ids map to slots 2 to 6. Slots 0 and 1 have no entry, and the constructor clears the
     * tags of scrollView and declineButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView61, 2);
        sViewsWithIds.put(R.id.textView62, 3);
        sViewsWithIds.put(R.id.recyclerView2, 4);
        sViewsWithIds.put(R.id.checkBox2, 5);
        sViewsWithIds.put(R.id.button17, 6);
    }

    public ToggleButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 7, sViewsWithIds));
    }

    private ToggleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[6], (MaterialButton) bindings[1],
                (MaterialCheckBox) bindings[5], (NestedScrollView) bindings[0],
                (RecyclerView) bindings[4], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3]);
        this.declineButton.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 matches the 0x3 mask, so the first pass colours the button even if
            // setAccepted never ran. accepted is then null, which counts as false.
            mDirtyFlags = 2L;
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
    public void setAccepted(Boolean term) {
        // The field is set first, then bit 0x1, so the pass that requestRebind schedules reads the
        // new flag.
        this.accepted = term;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean accepted = this.accepted;

        int accepted1DeclineButtonBgColor = 0;
        int accepted1DeclineButtonTextColor = 0;
        boolean accepted1 = false;
        if ((dirtyFlags & 0x3L) != 0) {
            accepted1 = ViewDataBinding.safeUnbox(accepted);
            if((dirtyFlags & 0x3L) != 0) {
                if(accepted1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // true gives a colorAccent background and white text. false, or a null flag after
            // safeUnbox, gives inactive_button_color and inactive_text_color. Each colour is
            // resolved through the button's resources.
            accepted1DeclineButtonBgColor = accepted1 ? ViewDataBinding.getColorFromResource(this.declineButton, R.color.colorAccent) : ViewDataBinding.getColorFromResource(this.declineButton, R.color.inactive_button_color);
            accepted1DeclineButtonTextColor = accepted1 ? ViewDataBinding.getColorFromResource(this.declineButton, android.R.color.white) : ViewDataBinding.getColorFromResource(this.declineButton, R.color.inactive_text_color);
        }
        // This uses the same mask as the block above, so colours are applied only in passes that
        // computed them; otherwise both values would still be 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setBackgroundTintList exists only from API 21, so on older devices only the
            // text colour changes.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.declineButton.setBackgroundTintList(ColorStateList.valueOf(accepted1DeclineButtonBgColor));
            }
            this.declineButton.setTextColor(accepted1DeclineButtonTextColor);
        }
    }
}
