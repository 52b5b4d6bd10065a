/*
 * Binding with no bound variables. Its constructor casts 13 views (image views, linear layouts, a
 * recycler view, a text view and two plain views) into SideMenuBinding's constructor and sets one
 * dirty bit. executeBindings only clears that bit, so hasPendingBindings returns true until the
 * first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renreria.crecer.app.android.R;

public class OptionsMenuBinding extends SideMenuBinding{


    public long mDirtyFlags = -1;

    /**
     * Slots 1 to 13 each have an id entry. Slot 0 is the root ConstraintLayout, the only view
     * whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView8, 1);
        sViewsWithIds.put(R.id.textView12, 2);
        sViewsWithIds.put(R.id.recyclerViewOptionsMenu, 3);
        sViewsWithIds.put(R.id.textView13, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.btnWhatsapp, 7);
        sViewsWithIds.put(R.id.btnFace, 8);
        sViewsWithIds.put(R.id.btnInsta, 9);
        sViewsWithIds.put(R.id.btntwitter, 10);
        sViewsWithIds.put(R.id.lytMail, 11);
        sViewsWithIds.put(R.id.lytPhone, 12);
        sViewsWithIds.put(R.id.text_version, 13);
    }

    public OptionsMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots in all, 0 through 13.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 14, sViewsWithIds));
    }

    private OptionsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows SideMenuBinding's parameter list, not slot order. Slots 2 and 4
        // go in as plain View and slot 13 as TextView, so reordering either side means changing
        // both.
        super(bindingComponent, root, 0,
                (ImageView) bindings[8], (ImageView) bindings[9],(ImageView) bindings[7],
                (ImageView) bindings[10],(ImageView) bindings[1],(LinearLayout) bindings[6],
                (LinearLayout) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[12],
                (RecyclerView) bindings[3],(TextView)bindings[13],(View)bindings[2],(View)bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
