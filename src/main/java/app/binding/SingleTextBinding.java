package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Writing the public text field alone schedules no rebind. SingleTextBindingImpl updates valueView
 * only through setText.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
  public final MaterialTextView valueView;

  public String text;

  public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textlabel, MaterialTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
  }

  public abstract void setText(String text);
}
