/*
 * Holds the views of a layout with a button and a text input so callers can reach them as fields;
 * no variables are bound.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonInputBinding extends ViewDataBinding {
  public final MaterialButton button2;

  public final TextInputLayout inputLayout2;

  /**
   * icpepImage and textView3 are accepted but not kept.
   */
  public ButtonInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button2, AppCompatImageView icpepImage, TextInputLayout inputLayout2,
      MaterialTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.inputLayout2 = inputLayout2;
  }
}
