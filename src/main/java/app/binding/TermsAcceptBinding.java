/*
 * Abstract binding for a terms screen with accept and decline buttons, a checkbox, a scroll view
 * and a list. It also has a Boolean accepted variable that subclasses set through setAccepted.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class TermsAcceptBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final MaterialButton acceptButton;

  public final MaterialButton declineButton;

  public final MaterialCheckBox checkBox;

  public final NestedScrollView scrollView;

  public final RecyclerView list;

  /**
   * Public and boxed, so it can be null before setAccepted is called; nothing in this class reads
   * it.
   */
  public Boolean accepted;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The two MaterialTextView arguments only keep their places in the order and are not stored.
   */
  public TermsAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, MaterialButton declineButton, MaterialCheckBox checkBox,
      NestedScrollView scrollView, RecyclerView list, MaterialTextView materialTextView,
      MaterialTextView materialTextView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.checkBox = checkBox;
    this.scrollView = scrollView;
    this.list = list;
  }

  public abstract void setAccepted(Boolean accepted);
}
