/*
 * Casts slots 1 to 4 into the drawer, content, fragment container and navigation views. It clears
 * the tag on the ConstraintLayout root in slot 0 and requests one rebind with dirty bit 0x1.
 * executeBindings has nothing to write, so it only zeroes the flags, and later hasPendingBindings
 * calls return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.renreria.crecer.app.android.R;
import com.google.android.material.navigation.NavigationView;

public class MainDrawerBindingImpl extends MainDrawerBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 1 to 4 follow the order of these entries and must match the argument order of the
    // constructor cast below, where slot 1 goes first as the DrawerLayout.
    viewIds.put(R.id.drawer_layout, 1);
    viewIds.put(R.id.masterHomeHost, 2);
    viewIds.put(R.id.nav_host_fragment_home, 3);
    viewIds.put(R.id.nav_view, 4);
  }

  public long mDirtyFlags = -1L;

  public MainDrawerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, j(bindingComponent, root, 5, viewIds));
  }

  private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DrawerLayout) bindings[1], (ConstraintLayout) bindings[2],
        (FragmentContainerView) bindings[3], (NavigationView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
