/*
 * Abstract binding for a summary row that keeps the container, icon, title and subtitle views. The
 * subclass binds an ExpressMenuItem through setSummary.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import menu.ExpressMenuItem;

public abstract class ItemSummaryBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final AppCompatImageView icon;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Holds the last item given to setSummary, which getSummary returns as is; it is null until set.
   */
  protected ExpressMenuItem summary;

  /**
   * The guideline argument keeps its place in the argument order but is not stored in a field.
   */
  public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Guideline guideline, AppCompatImageView icon, TextView title,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public ExpressMenuItem getSummary() {
    return summary;
  }

  public abstract void setSummary(ExpressMenuItem summary);
}
