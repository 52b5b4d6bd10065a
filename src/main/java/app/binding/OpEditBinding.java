/*
 * Abstract binding that keeps only the RecyclerView list; the image view and text view arguments
 * take their places in the order but are dropped.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class OpEditBinding extends ViewDataBinding {

  public final RecyclerView list;

  public OpEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, RecyclerView list,
      MaterialTextView materialTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
