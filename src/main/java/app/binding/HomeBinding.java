/*
 * Binds a screen with a ConstraintLayout root holding a header, a logo, four MaterialButtons,
 * three guidelines and a floating action menu with four buttons, all passed up to
 * HomeMenuBindingBase. The private constructor receives the slot array from ViewDataBinding.j,
 * casts each slot to its view type and hands them over in the base constructor's parameter order.
 * Afterwards the flags hold 0x2, so f() is true until c() resets them. c() only clears the flags
 * and changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.button.MaterialButton;

public class HomeBinding extends HomeMenuBindingBase {
    /**
     * Ids map to slots 1 through 16. Slot 0 has no entry because it is the root, reached as
     * layoutRoot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.guideline2, 1);
        sViewsWithIds.put(R.id.lytheader, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guidelin_end, 6);
        sViewsWithIds.put(R.id.logo_center, 7);
        sViewsWithIds.put(R.id.btnEnter, 8);
        sViewsWithIds.put(R.id.check_is_alive_button, 9);
        sViewsWithIds.put(R.id.ahorro_voluntario, 10);
        sViewsWithIds.put(R.id.button19, 11);
        sViewsWithIds.put(R.id.fab_extend, 12);
        sViewsWithIds.put(R.id.fab_ws, 13);
        sViewsWithIds.put(R.id.fab_fb, 14);
        sViewsWithIds.put(R.id.fab_mail, 15);
        sViewsWithIds.put(R.id.fab_phone, 16);
    }

    public HomeBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 17, sViewsWithIds));
    }

    private HomeBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // buttonAhorroVoluntario is slot 10 but precedes buttonEnter at slot 8, and fabWhatsapp
        // (fab_ws, slot 13) comes after the fab buttons at 14 to 16. Reordering one side only
        // makes a cast throw ClassCastException or points a field at the wrong view.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[10],

                (MaterialButton) bindings[8],

                (MaterialButton) bindings[11],

                (MaterialButton) bindings[9],

                (ConstraintLayout) bindings[0],

                (FloatingActionMenu) bindings[12],

                (FloatingActionButton) bindings[14],

                (FloatingActionButton) bindings[15],

                (FloatingActionButton) bindings[16],

                (FloatingActionButton) bindings[13],

                (Guideline) bindings[6],

                (Guideline) bindings[1],

                (Guideline) bindings[5],

                (ImageView) bindings[3],

                (ImageView) bindings[7],

                (ConstraintLayout) bindings[2],

                (TextView) bindings[4]);
        // layoutRoot's plain tag is cleared, while the binding itself is stored on root under the
        // R.id.dataBinding key. A keyed tag is a separate slot from the plain one, so the two do
        // not overwrite each other.
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public void c()  {
        synchronized(this) {
            mDirtyFlags = 0;
            return;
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
}
