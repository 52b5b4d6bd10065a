/*
 * Casts slot 1 to the list and slot 0 to the NestedScrollView root, clears the root tag, and
 * requests one rebind with dirty bit 0x1. No model is bound, so executeBindings only clears the
 * flags. After that, hasPendingBindings reports false until something sets a bit again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.renreria.crecer.app.android.R;

public class ContentExpressBindingImpl extends ContentExpressBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The contentExpress ID maps to slot 1, the RecyclerView passed up as list.
    viewIds.put(R.id.contentExpress, 1);
  }

  public long mDirtyFlags = -1L;

  public ContentExpressBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, j(bindingComponent, root, 2, viewIds));
  }

  private ContentExpressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    ((NestedScrollView) bindings[0]).setTag(null);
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
