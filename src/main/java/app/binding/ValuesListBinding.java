/*
 * Abstract binding for a value row that keeps the root layout, list, icon, badge and three text
 * views. Subclasses bind a ChildModel through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.listeners.ExpandListener;
import menu.ChildModel;

public abstract class ValuesListBinding extends ViewDataBinding {

  public final AppCompatImageView badge;

  public final AppCompatImageView icon;

  public final ConstraintLayout root;

  public final RecyclerView list;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView unitText;

  /**
   * Public listener field with no setter in this class; ValuesListBindingImpl.setVariable fills it
   * for variable ID 4.
   */
  public ExpandListener viewModel;

  /**
   * Holds the last item passed to setItem, which getItem returns; it is null until set.
   */
  protected ChildModel item;

  public ValuesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView list, AppCompatImageView icon, AppCompatImageView badge,
      TextView titleText, TextView valueText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.list = list;
    this.icon = icon;
    this.badge = badge;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  public ChildModel getItem() {
    return item;
  }

  public abstract void setItem(ChildModel item);
}
