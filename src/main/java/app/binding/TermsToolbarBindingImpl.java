/*
 * Casts slot 1 to the toolbar, clears the tag on the CoordinatorLayout root in slot 0, then marks
 * bit 0x1 and requests one rebind. With nothing to bind, executeBindings only clears the flags, so
 * hasPendingBindings turns false after that pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.renreria.crecer.app.android.R;
import com.google.android.material.appbar.MaterialToolbar;

public class TermsToolbarBindingImpl extends TermsToolbarBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The termsToolbar ID maps to slot 1, the same slot cast to MaterialToolbar in the private
    // constructor.
    viewIds.put(R.id.termsToolbar, 1);
  }

  public long mDirtyFlags = -1L;

  public TermsToolbarBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, j(bindingComponent, root, 2, viewIds));
  }

  private TermsToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialToolbar) bindings[1]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
