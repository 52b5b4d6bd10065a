/*
 * Declares a two-line text item with titleView and subtitleView, plus two strings whose setters
 * TwoTextBindingImpl implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final TextView subtitleView;

  public final MaterialTextView titleView;

  /**
   * TwoTextBindingImpl shows secondText in titleView and firstText in subtitleView; writing these
   * fields directly schedules no rebind.
   */
  protected String firstText;
  protected String secondText;

  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public String getFirstText() {
    return firstText;
  }

  public String getSecondText() {
    return secondText;
  }

  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);
}
