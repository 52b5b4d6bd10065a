package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Writing the text field alone schedules no rebind. SingleTextBindingImpl updates valueView
 * only through setText.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
  public final MaterialTextView valueView;

  protected String text;

  public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textlabel, MaterialTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
  }

  public String getText() {
    return text;
  }

  public abstract void setText(String text);
}
