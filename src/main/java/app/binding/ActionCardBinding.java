/*
 * Declares the views and variables of an action card: three buttons, a list, an HTML text view, a
 * description view, and the five variables the card shows. Four of the views are also exposed
 * under the alias ChangesDialogFragment reads, and each alias holds the same object as its
 * layout-named field. The property-style get/set pairs read the public variables directly. They
 * write through the abstract setters, which ActionCardBindingImpl implements to flag the change
 * and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionCardBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final MaterialButton button10;

  public final MaterialButton button7;

  public final RecyclerView recyclerView;

  public final MaterialTextView textView36;

  public final MaterialTextView textView37;

  /**
   * These variables are public, but assigning one directly sets no dirty flag. The views only
   * follow values passed through the setters below or their aliases.
   */
  public Boolean accionVisible;
  public String descripcion;
  public String html;
  public String primaryAction;
  public String secondaryAction;

  // The names ChangesDialogFragment reads: button10 shows primaryAction and button7
  // secondaryAction, textView36 the html text.
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final RecyclerView itemList;

  public final MaterialTextView htmlView;

  /**
   * imageView9 is accepted but stored in no field. textView37 has no alias; it is the view
   * ActionCardBindingImpl fills from descripcion.
   */
  public ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialButton button10, MaterialButton button7,
      AppCompatImageView imageView9, RecyclerView recyclerView, MaterialTextView textView36,
      MaterialTextView textView37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.button10 = button10;
    this.button7 = button7;
    this.recyclerView = recyclerView;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.primaryButton = button10;
    this.secondaryButton = button7;
    this.itemList = recyclerView;
    this.htmlView = textView36;
  }

  public abstract void setPrimaryAction(String primaryAction);

  public abstract void setSecondaryAction(String secondaryAction);

  public abstract void setAccionVisible(Boolean accionVisible);

  public abstract void setHtml(String html);

  public abstract void setDescripcion(String descripcion);

  // The variables under the names ChangesDialogFragment gives them, as properties.
  public String getHtmlText() {
    return html;
  }

  public void setHtmlText(String htmlText) {
    setHtml(htmlText);
  }

  public String getPrimaryLabel() {
    return primaryAction;
  }

  public void setPrimaryLabel(String primaryLabel) {
    setPrimaryAction(primaryLabel);
  }

  public String getSecondaryLabel() {
    return secondaryAction;
  }

  public void setSecondaryLabel(String secondaryLabel) {
    setSecondaryAction(secondaryLabel);
  }

  public String getDescriptionText() {
    return descripcion;
  }

  public void setDescriptionText(String descriptionText) {
    setDescripcion(descriptionText);
  }

  public Boolean getActionVisible() {
    return accionVisible;
  }

  public void setActionVisible(Boolean actionVisible) {
    setAccionVisible(actionVisible);
  }
}
