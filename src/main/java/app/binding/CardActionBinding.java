/*
 * Binds a card's title and subtitle to two text views, hiding the subtitle view when the subtitle
 * is null. Setters store a value, set its dirty bit and request a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose bits are set. Bit 1 is
 * the title, bit 2 the subtitle, and bit 4, set by the constructor, makes the first pass apply
 * both.
 */
package app.binding;

import adapters.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class CardActionBinding extends DualTextBinding {
	public static final SparseIntArray VIEW_TAG_IDS;

	static {
		VIEW_TAG_IDS = new SparseIntArray();
		// Places the image view and the button in slots 3 and 4 of the bindings array; slots 0 to
		// 2 hold the root and the two text views, read by position.
		VIEW_TAG_IDS.put(R.id.imageView11, 3);
		VIEW_TAG_IDS.put(R.id.button9, 4);
	}

	public long dirtyFlags = -1L;

	public CardActionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, VIEW_TAG_IDS));
	}

	// Receives the views mapped from the layout, so the mapping is done only once
	private CardActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (MaterialButton) bindings[4], (AppCompatImageView) bindings[3],
		        (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 4l;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		String title = this.title;
		String subtitle = this.subtitle;
		int bindingAdapterI0;
		boolean subtitleBoolean = false;

		// Mask 6 means subtitle or initial; for example, a null subtitle gives GONE, and any
		// non-null value, even an empty one, gives VISIBLE.
		if ((dirtyFlags & 6L) != 0) {
			subtitleBoolean = subtitle != null;
			if ((dirtyFlags & 6L) != 0) {
				if (subtitleBoolean) {
					dirtyFlags |= 16L;
				} else {
					dirtyFlags |= 8L;
				}
			}
			bindingAdapterI0 = subtitleBoolean ? View.VISIBLE : View.GONE;
		} else {
			bindingAdapterI0 = 0;
		}

		// Mask 5 means title or initial, so a later setTitle alone leaves the subtitle's text and
		// visibility untouched.
		if ((dirtyFlags & 5L) != 0) {
			TextBindingAdapter.setText(this.titleText, title);
		}

		if ((dirtyFlags & 6L) != 0) {
			TextBindingAdapter.setText(this.subtitleText, subtitle);
			this.subtitleText.setVisibility(bindingAdapterI0);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			dirtyFlags |= 1l;
		}
		notifyPropertyChanged(17);
		requestRebind();
	}

	@Override
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		synchronized (this) {
			dirtyFlags |= 2l;
		}
		notifyPropertyChanged(33);
		requestRebind();
	}
}
