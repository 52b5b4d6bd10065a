/*
 * Abstract binding that holds the ViewPager2 and MaterialToolbar given to its constructor. It
 * declares no model variable, so callers only use the two view fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class IdentityEditBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ViewPager2 pager;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public IdentityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.toolbar = toolbar;
  }
}
