/*
 * Abstract binding that only exposes the RecyclerView passed to its constructor as the list field,
 * with no model variable to set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentExpressBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final RecyclerView list;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContentExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
