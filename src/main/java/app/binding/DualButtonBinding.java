package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * primaryText and secondaryText are protected fields with abstract setters. In the bindings shown
 * here, a field write alone schedules no rebind, so changes must go through setPrimaryText and
 * setSecondaryText.
 */
public abstract class DualButtonBinding extends ViewDataBinding {
  public final MaterialButton button3;

  public final MaterialButton button4;

  public final AppCompatImageView imageView5;

  public final AppCompatImageView imageView6;

  public final MaterialButton lyButton;

  public final MaterialButton rnButton;

  public final MaterialTextView textView26;

  public final MaterialTextView textView30;

  /** The title and the left button again, under the names CaptureDocumentsBinding uses. */
  public final MaterialTextView titleView;

  public final MaterialButton leftButton;

  /**
   * The photo rows' views under the names DocsAdapter uses: the front and back thumbnails, their
   * repeat buttons (cancel for the front, confirm for the back), the back's take button and the
   * subtitle.
   */
  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final MaterialButton rightButton;

  public final MaterialTextView subtitleView;

  protected String primaryText;
  protected String secondaryText;

  public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button3, MaterialButton button4, AppCompatImageView imageView5,
      AppCompatImageView imageView6, MaterialButton lyButton, MaterialButton rnButton,
      MaterialTextView textView26, MaterialTextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.button4 = button4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.lyButton = lyButton;
    this.rnButton = rnButton;
    this.textView26 = textView26;
    this.textView30 = textView30;
    this.titleView = textView26;
    this.leftButton = button3;
    this.leftIcon = imageView5;
    this.rightIcon = imageView6;
    this.cancelButton = lyButton;
    this.confirmButton = rnButton;
    this.rightButton = button4;
    this.subtitleView = textView30;
  }

  public String getPrimaryText() {
    return primaryText;
  }

  public String getSecondaryText() {
    return secondaryText;
  }

  public abstract void setPrimaryText(String primaryText);

  public abstract void setSecondaryText(String secondaryText);
}
