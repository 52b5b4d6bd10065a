/*
 * Abstract binding that exposes only the MaterialToolbar passed to its constructor, kept in the
 * final toolbar field, and declares no model variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class TermsToolbarBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public TermsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
