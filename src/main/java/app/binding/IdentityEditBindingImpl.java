/*
 * Casts slot 2 to the pager, slot 1 to the toolbar and slot 0 to the CoordinatorLayout root, then
 * requests one rebind with dirty bit 0x1. executeBindings has no views to update and just clears
 * the flags, so after the first pass hasPendingBindings returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.renreria.crecer.app.android.R;

public class IdentityEditBindingImpl extends IdentityEditBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The toolbar ID maps to slot 1 and the pager ID to slot 2; these positions must match the
    // casts in the private constructor.
    viewIds.put(R.id.identidadEdicionToolbar, 1);
    viewIds.put(R.id.identidadEdicionPager, 2);
  }

  public long mDirtyFlags = -1L;

  public IdentityEditBindingImpl(DataBindingComponent bindingComponent, View root
  ) {
    this(bindingComponent, root, j(bindingComponent, root, 3, viewIds));
  }

  private IdentityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);


    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }


}
