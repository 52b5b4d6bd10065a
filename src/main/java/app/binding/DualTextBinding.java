/*
 * Abstract binding base that holds a button, two text views, and a title and subtitle string. Its
 * subclasses decide, in setTitle and setSubtitle, how the strings reach the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DualTextBinding extends ViewDataBinding {

    protected String title;
    protected String subtitle;
    public final MaterialButton button;
    public final MaterialTextView label;
    public final MaterialTextView hint;
    /** label and hint again, under the names CardActionBinding uses. */
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * The first text view becomes both label and titleText, and the second becomes both hint and
     * subtitleText, so each pair refers to a single view object.
     */
    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button5,
                           AppCompatImageView appCompatImageView, MaterialTextView diaHoy, MaterialTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button5;
        this.label = diaHoy;
        this.hint = textViewTitle;
        this.titleText = diaHoy;
        this.subtitleText = textViewTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }


    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
