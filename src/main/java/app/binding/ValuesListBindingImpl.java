/*
 * Binds a ChildModel to a row with an icon, a badge, three text views and a nested list. The
 * constructor casts the view slots, sets dirty bit 0x4 for the first bind and requests it.
 * setItem, or setVariable with ID 5, stores the item, sets bit 0x2 and requests again, while ID 4
 * only stores the listener. executeBindings swaps the flags out under the lock, reads the item's
 * fields once and writes them to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renreria.crecer.app.android.R;

import views.listeners.ExpandListener;
import menu.ChildModel;

public class ValuesListBindingImpl extends ValuesListBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // contentValues goes to slot 6, cast to the RecyclerView. Slots 0 to 5 are the root, icon,
    // badge, value text, unit text and title text by position.
    viewIds.put(R.id.contentValues, 6);
  }

  /**
   * Bit 0x2 marks a new item and 0x4 the initial bind; the constructor narrows the all-bits start
   * value to 0x4.
   */
  public long mDirtyFlags = -1L;

  public ValuesListBindingImpl(DataBindingComponent bindingComponent, View root
  ) {
    this(bindingComponent, root, j(bindingComponent, root, 7, viewIds));
  }

  private ValuesListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.root.setTag(null);
    this.icon.setTag(null);
    this.badge.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    this.unitText.setTag(null);
    setRootTag(root);


    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final var item = this.item;
    java.lang.Integer itemIcon = null;
    java.lang.String itemTitle = null;
    java.lang.String itemSubtitle = null;
    java.lang.String itemOtherTitle = null;
    java.util.ArrayList<menu.ChildModel> itemChilds = null;
    boolean itemTitleNull = false;
    boolean itemSubtitleNull = false;
    boolean itemOtherTitleNull = false;
    int titleTextVisibility = 0;
    int valueTextVisibility = 0;
    int unitTextVisibility = 0;

    // Mask 0x6 catches both bits, so the first pass runs with flags 0x4 (0x4 & 0x6 = 4) even
    // before any item is set. Every string then stays null and all three text views are set to
    // GONE.
    if ((dirtyFlags & 0x6L) != 0) {



        if (item != null) {
          // read item.otherTitle
          itemOtherTitle = item.otherTitle;
          // read item.childs
          itemChilds = item.childs;
          // read item.icon
          itemIcon = item.icon;
          // read item.title
          itemTitle = item.title;
          // read item.subtitle
          itemSubtitle = item.subtitle;
        }


        // read item.title != null
        itemTitleNull = (itemTitle) != (null);
        // read item.subtitle != null
        itemSubtitleNull = (itemSubtitle) != (null);
        // read item.otherTitle != null
        itemOtherTitleNull = (itemOtherTitle) != (null);
        if((dirtyFlags & 0x6L) != 0) {
          if(itemTitleNull) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(itemSubtitleNull) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(itemOtherTitleNull) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }

            // read itemTitleNull ? View.VISIBLE : View.GONE
        titleTextVisibility = ((itemTitleNull) ? (View.VISIBLE) : (View.GONE));
            // read itemSubtitleNull ? View.VISIBLE : View.GONE
        valueTextVisibility = ((itemSubtitleNull) ? (View.VISIBLE) : (View.GONE));
            // read itemOtherTitleNull ? View.VISIBLE : View.GONE
        unitTextVisibility = ((itemOtherTitleNull) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.icon, "<this>");
      if (itemIcon != null) {
        this.icon.setImageResource(itemIcon.intValue());
      }
      // The badge gets the item's child list, which is null when item is null.
      app.adapters.ExpressChildAdapter.updateVisibility(this.badge, itemChilds);
      // Each view takes its text and visibility from the same field: titleText shows otherTitle,
      // valueText shows title and unitText shows subtitle. Each is hidden with GONE when its
      // string is null. For example, an item with title "12" and a null subtitle shows valueText
      // and hides unitText.
      s0.a_2.a(this.titleText, itemOtherTitle);
      this.titleText.setVisibility(unitTextVisibility);
      s0.a_2.a(this.valueText, itemTitle);
      this.valueText.setVisibility(titleTextVisibility);
      s0.a_2.a(this.unitText, itemSubtitle);
      this.unitText.setVisibility(valueTextVisibility);
    }
  }

  /**
   * Returns true only for IDs 4 and 5. Any other ID leaves both fields unchanged and returns
   * false, so the caller knows the variable does not belong here.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      // Storing the listener sets no dirty bit and requests no rebind; executeBindings does not
      // read viewModel.
      this.viewModel = (ExpandListener) variable;
    }
    else if (5 == variableId) {
      setItem((ChildModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(ChildModel Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners are notified with property ID 5, the same ID setVariable uses for the item.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

}
