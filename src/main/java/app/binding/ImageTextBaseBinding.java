/*
 * Base binding for layouts with an image, a root ConstraintLayout and a text view. It keeps the
 * views as final fields and holds the bound text for subclasses to write.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView textView;

    // variables

    protected String text;

    public ImageTextBaseBinding(Object component, View root, int localFieldCount,
                                AppCompatImageView imageView, AppCompatImageView imageView1, ConstraintLayout rootLayout,
                                MaterialTextView textView) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }


    /**
     * Subclasses store the text and mark it for the next refresh pass.
     */
    public abstract void setText(String text);

    public String getText() {
        return text;
    }
}
