/*
 * Binds an ExpressMenuItem to a row of icon, title and subtitle. The constructor casts the view
 * slots, sets dirty bit 0x2 for the first bind and requests it. setSummary stores the item, sets
 * bit 0x1, notifies property 34 and requests again. executeBindings swaps the flags out under the
 * lock, reads subtitle, title and icon once, and writes them into the views, hiding each text view
 * whose string is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.renreria.crecer.app.android.R;

import menu.ExpressMenuItem;

public class ItemSummaryBindingImpl extends ItemSummaryBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Only the guideline needs an ID entry. It lands in slot 4, the Guideline cast in the
    // constructor, while slots 0 to 3 are the container, icon, title and subtitle by position.
    viewIds.put(R.id.guideline6, 4);
  }

  /**
   * Starts with every bit set and is narrowed to 0x2 by the constructor; 0x1 marks a new summary.
   */
  public long mDirtyFlags = -1L;

  public ItemSummaryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, j(bindingComponent, root, 5, viewIds));
  }

  private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Guideline) bindings[4],
        (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.container.setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    synchronized (this) {
      mDirtyFlags = 2L;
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
      // Copying and zeroing in one locked block means a setSummary after this point raises a fresh
      // bit and requests its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final var summary = this.summary;
    java.lang.Integer summaryIcon = null;
    int summarySubtitleVisibility = 0;
    int summaryTitleVisibility = 0;
    boolean summarySubtitleNull = false;
    java.lang.String summarySubtitle = null;
    java.lang.String summaryTitle = null;
    boolean summaryTitleNull = false;

    // Either bit triggers the reads. The first pass has 0x2 & 0x3 = 2 even with no summary, so
    // both texts are null and both views are hidden with GONE.
    if ((dirtyFlags & 0x3L) != 0) {


      if (summary != null) {
        // read summary.subtitle
        summarySubtitle = summary.subtitle;
        // read summary.title
        summaryTitle = summary.title;
        // read summary.icon
        summaryIcon = summary.icon;
      }


      // read summary.subtitle != null
      summarySubtitleNull = (summarySubtitle) != (null);
      // read summary.title != null
      summaryTitleNull = (summaryTitle) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (summarySubtitleNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (summaryTitleNull) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // read summaryTitleNull ? View.VISIBLE : View.GONE
      summaryTitleVisibility = (summaryTitleNull) ? (View.VISIBLE) : (View.GONE);
      // read summarySubtitleNull ? View.VISIBLE : View.GONE
      summarySubtitleVisibility = (summarySubtitleNull) ? (View.VISIBLE) : (View.GONE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.icon, "<this>");
      // A null icon keeps whatever image the view already shows.
      if (summaryIcon != null) {
        this.icon.setImageResource(summaryIcon.intValue());
      }
      s0.a_2.a(this.subtitle, summarySubtitle);
      this.subtitle.setVisibility(summarySubtitleVisibility);
      s0.a_2.a(this.title, summaryTitle);
      this.title.setVisibility(summaryTitleVisibility);
    }
  }

  @Override
  public void setSummary(ExpressMenuItem Summary) {
    this.summary = Summary;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

}
