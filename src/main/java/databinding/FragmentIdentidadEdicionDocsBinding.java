/*
 * Gives typed access to the views of the docs edit layout. The constructor hands every view to
 * TermsAcceptBinding, then stores the checkbox, list, scroll view and both buttons again under
 * this layout's own names, so both sets of fields point at the same view objects.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.renreria.crecer.app.android.R;

import app.binding.TermsAcceptBinding;

/**
 * The binding of fragment_identidad_edicion_docs as IdentityDocsEditFragment names it;
 * ToggleButtonBinding, which the mapper builds for that layout, extends it. The cancel button
 * (button17) is the base's acceptButton and the send button (button18, coloured by accepted) its
 * declineButton.
 */
public abstract class FragmentIdentidadEdicionDocsBinding extends TermsAcceptBinding {
    /**
     * These five fields hold the same references passed to the base, not copies, so changing state
     * through either name acts on one view.
     */
    public final MaterialCheckBox checkBox2;
    public final RecyclerView identidadDocsList;
    public final NestedScrollView identidadDocsNested;
    public final MaterialButton button17;
    public final MaterialButton button18;

    public FragmentIdentidadEdicionDocsBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton acceptButton, MaterialButton declineButton, MaterialCheckBox checkBox,
            NestedScrollView scrollView, RecyclerView list, MaterialTextView materialTextView,
            MaterialTextView materialTextView1) {
        super(bindingComponent, root, localFieldCount, acceptButton, declineButton, checkBox, scrollView, list,
                materialTextView, materialTextView1);
        // Each alias is assigned from the constructor parameter of matching role. Reordering the
        // parameters at a call site would silently swap which view each name reaches.
        this.checkBox2 = checkBox;
        this.identidadDocsList = list;
        this.identidadDocsNested = scrollView;
        this.button17 = acceptButton;
        this.button18 = declineButton;
    }

    public static FragmentIdentidadEdicionDocsBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the root comes back detached and the
        // caller must place it in a container. The cast holds only while the mapper builds a
        // subclass of this class for this layout; otherwise it throws ClassCastException.
        return (FragmentIdentidadEdicionDocsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_identidad_edicion_docs, null, false, null);
    }
}
