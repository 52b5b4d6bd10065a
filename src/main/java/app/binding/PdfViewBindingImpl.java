/*
 * Casts the six view slots into the constructor in the order the parent expects, clears the tag on
 * the CoordinatorLayout root in slot 0, and requests one rebind with dirty bit 0x1.
 * executeBindings writes no view state and only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.renreria.crecer.app.android.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class PdfViewBindingImpl extends PdfViewBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Each ID gets the slot given here: toolbar 1, PDF view 2, progress container 3, progress bar
    // 4, text 5 and download button 6. The constructor casts bindings[6] first because the button
    // is the first view argument.
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.hl_pdfView, 2);
    viewIds.put(R.id.hl_progress, 3);
    viewIds.put(R.id.progressBar, 4);
    viewIds.put(R.id.textView4, 5);
    viewIds.put(R.id.hl_downloadFile, 6);
  }

  public long mDirtyFlags = -1L;

  public PdfViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, j(bindingComponent, root, 7, viewIds));
  }

  private PdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[6], (PDFView) bindings[2],
        (ConstraintLayout) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[5],
        (MaterialToolbar) bindings[1]);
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
