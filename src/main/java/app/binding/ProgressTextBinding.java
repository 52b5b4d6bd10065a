/*
 * Abstract ViewDataBinding base that LoadingBinding extends; its constructor takes a progress bar
 * and a text view along with the component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressTextBinding extends ViewDataBinding {
    public ProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar2, MaterialTextView textView33) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
