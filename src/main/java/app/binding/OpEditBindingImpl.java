/*
 * Casts slot 1 to the image view, slot 3 to the list and slot 2 to the text view, clears the
 * NestedScrollView root tag in slot 0, and requests one rebind with bit 0x1. executeBindings binds
 * no data and just clears the flags, so pending work ends after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renreria.crecer.app.android.R;
import com.google.android.material.textview.MaterialTextView;

public class OpEditBindingImpl extends OpEditBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.appCompatImageView, 1);
    viewIds.put(R.id.textView64, 2);
    // The contentOpEdit ID takes slot 3, which is why the RecyclerView cast reads bindings[3] even
    // though it is the second view argument.
    viewIds.put(R.id.contentOpEdit, 3);
  }

  public long mDirtyFlags = -1L;

  public OpEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, j(bindingComponent, root, 4, viewIds));
  }

  private OpEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RecyclerView) bindings[3],
        (MaterialTextView) bindings[2]);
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
