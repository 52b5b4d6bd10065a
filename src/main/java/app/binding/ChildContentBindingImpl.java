/*
 * Fills the abstract child binding. The constructor casts the view slots into fields, marks a
 * first full rebind and requests it. setChild stores the model, sets dirty bit 0x1 and requests
 * another rebind. executeBindings then takes and clears the dirty bits under the lock, reads
 * title, childs and icon from the model, and writes them into the icon, badge and title views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renreria.crecer.app.android.R;

import menu.ParentModel;

public class ChildContentBindingImpl extends ChildContentBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The contentChild ID takes slot 4, which the private constructor casts to the RecyclerView;
    // slots 0 to 3 are cast by position.
    viewIds.put(R.id.contentChild, 4);
  }

  /**
   * Bit 0x1 means the child changed and 0x2 means the initial bind. The field starts with every
   * bit set until the constructor narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ChildContentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, j(bindingComponent, root, 5, viewIds));
  }

  private ChildContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ConstraintLayout) bindings[0],
        (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3],
        (TextView) bindings[2]);
    this.container.setTag(null);
    this.icon.setTag(null);
    this.badge.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final var child = this.child;
    java.lang.String childTitle = null;
    int titleVisibility = 0;
    boolean titleNull = false;
    java.util.ArrayList<menu.ChildModel> childChilds = null;
    java.lang.Integer childIcon = null;

    // Mask 0x3 covers both bits, so the first pass runs even with no child: flags 0x2 give 0x2 &
    // 0x3 = 2, the model fields stay null and the title is hidden with GONE.
    if ((dirtyFlags & 0x3L) != 0) {


      if (child != null) {
        // read child.title
        childTitle = child.title;
        // read child.childs
        childChilds = child.childs;
        // read child.icon
        childIcon = child.icon;
      }


      // read child.title != null
      titleNull = (childTitle) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (titleNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read titleNull ? View.VISIBLE : View.GONE
      titleVisibility = (titleNull) ? (View.VISIBLE) : (View.GONE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.icon, "<this>");
      // A null icon leaves the image the view already shows in place rather than clearing it.
      if (childIcon != null) {
        this.icon.setImageResource(childIcon.intValue());
      }
      app.adapters.ExpressChildAdapter.updateVisibility(this.badge, childChilds);
      s0.a_2.a(this.title, childTitle);
      this.title.setVisibility(titleVisibility);
    }
  }

  @Override
  public void setChild(ParentModel Child) {
    this.child = Child;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

}
