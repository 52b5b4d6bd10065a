/*
 * Binds one text value into textView of a four-view image preview layout, using dirty bits.
 * setText sets bit 0x1, the constructor sets 0x2 for a first full pass, and c() clears both bits
 * and writes the text when either was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import com.renreria.crecer.app.android.R;
import viewadapters.TextBindingAdapter;

public class ImagePreviewBinding extends ImageTextBaseBinding {

    /**
     * Layout ids for the views at indices 2 and 3, which are both handed on as image views.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        idIndexMap.put(R.id.imageView12, 2);
        idIndexMap.put(R.id.imageView13, 3);
    }

    public ImagePreviewBinding(androidx.databinding.c_2 component, View root) {
        this(component, root, ViewDataBinding.j(component, root, 4, idIndexMap));
    }

    private ImagePreviewBinding(androidx.databinding.c_2 component, View root, Object[] bindings) {
        // Index 0 is the root layout and index 1 the text view; the two images come from indices 2
        // and 3.
        super(component, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);

        rootLayout.setTag(null);
        textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String value = this.text;
        // Mask 0x3 joins the setText bit and the first-pass bit, so the first c() after
        // construction writes text even if it is still null.
        int dirtySet = (int) (dirtyFlags & 0x3L);

        if (dirtySet != 0) {
            TextBindingAdapter.setText(textView, value);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a(30);
        l();
    }

}
