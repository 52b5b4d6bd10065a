/*
 * Abstract ViewDataBinding that holds the list, container, icon, badge and title views passed to
 * its constructor and binds a ParentModel. Callers read the views through the final fields and
 * pass data in with setChild, which the subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import menu.ParentModel;

public abstract class ChildContentBinding extends ViewDataBinding {

  public final AppCompatImageView badge;

  public final ConstraintLayout container;

  public final AppCompatImageView icon;

  public final RecyclerView list;

  public final TextView title;

  /**
   * Holds the last model given to setChild. getChild returns it as is, and it is null before the
   * first set.
   */
  protected ParentModel child;

  public ChildContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ConstraintLayout container, AppCompatImageView icon,
      AppCompatImageView badge, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.container = container;
    this.icon = icon;
    this.badge = badge;
    this.title = title;
  }

  public ParentModel getChild() {
    return child;
  }

  public abstract void setChild(ParentModel child);
}
