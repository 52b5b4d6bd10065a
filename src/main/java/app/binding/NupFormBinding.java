/*
 * Binds a form of up to five labelled values, plus a status line, a toolbar title and a footer, to
 * eight nullable strings. Each setter stores its string, sets one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, then for every bit set updates
 * only that value's views, hiding a field's layout when its value is null. The constructor maps
 * views into a 16-slot array, hands most of them to the superclass constructor and keeps six views
 * of its own.
 */
package app.binding;

import adapters.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import util.strings.StringUtils;

public class NupFormBinding extends binding.FragmentMyProfileBinding {
	public static final SparseIntArray VIEW_TAG_IDS;

	static {
		VIEW_TAG_IDS = new SparseIntArray();
		// Slots 14 and 15 come from these ids; slots 0 to 13 are read by position, and all of them
		// get their tags cleared below.
		VIEW_TAG_IDS.put(R.id.toolbar, 14);
		VIEW_TAG_IDS.put(R.id.textView15, 15);
	}

	/**
	 * Bits: nup 0x1, valueOne 0x2, valueTwo 0x4, documentNumber 0x8, statusText 0x10, firstName
	 * 0x20, contactName 0x40, lastName 0x80, initial 0x100.
	 */
	public long dirtyFlags = -1L;
	public final TextInputEditText valueOneEdit;
	public final TextInputLayout valueTwoLayout;
	public final TextInputEditText valueTwoEdit;
	public final TextInputEditText lastNameEdit;
	public final TextInputEditText firstNameEdit;
	public final TextInputEditText documentNumberEdit;

	public NupFormBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 16, VIEW_TAG_IDS));
	}

	// Receives the views mapped from the layout, so the mapping is done only once
	private NupFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts are positional and must follow the superclass constructor's parameter order; slot
		// 15 is the RelativeLayout and slot 14 the toolbar.
		super(bindingComponent, root, 0, (TextInputLayout) bindings[4], (TextInputLayout) bindings[6],
		        (TextInputLayout) bindings[8], (TextInputLayout) bindings[10], (RelativeLayout) bindings[15],
		        (TextView) bindings[2], (MaterialTextView) bindings[3], (MaterialToolbar) bindings[14],
		        (TextView) bindings[1]);
				
		((CoordinatorLayout) bindings[0]).setTag(null);
		this.valueOneEdit = (TextInputEditText) bindings[11];
		this.valueOneEdit.setTag(null);
		this.valueTwoLayout = (TextInputLayout) bindings[12];
		this.valueTwoLayout.setTag(null);
		this.valueTwoEdit = (TextInputEditText) bindings[13];
		this.valueTwoEdit.setTag(null);
		this.lastNameEdit = (TextInputEditText) bindings[5];
		this.lastNameEdit.setTag(null);
		this.firstNameEdit = (TextInputEditText) bindings[7];
		this.firstNameEdit.setTag(null);
		this.documentNumberEdit = (TextInputEditText) bindings[9];
		this.documentNumberEdit.setTag(null);
		// These views are held in superclass fields, so their tags are cleared through those
		// fields after the super call has stored them.
		this.inputLayoutOne.setTag(null);
		this.inputLayoutTwo.setTag(null);
		this.inputLayoutThree.setTag(null);
		this.inputLayoutFour.setTag(null);
		this.statusTextView.setTag(null);
		this.toolbarTitle.setTag(null);
		this.footer.setTag(null);

		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// 0x100 is part of every mask in executeBindings, so the first pass sets all texts and
			// visibilities.
			dirtyFlags = 0x100l;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		String nup = this.nup;
		String valueOne = this.valueOne;
		String valueTwo = this.valueTwo;
		String documentNumber = this.documentNumber;
		String statusText = this.statusText;
		String firstName = this.firstName;
		String contactName = this.contactName;
		String lastName = this.lastName;

		String nupText = null;

		if ((dirtyFlags & 0x101l) != 0) {
			// The toolbar title is the fixed prefix "NUP: " joined to nup by StringUtils.concat.
			nupText = StringUtils.concat("NUP: ", nup);
		}

		// These defaults equal View.VISIBLE but are never applied on their own: each is used only
		// under the same mask that computed it.
		int bindingAdapterValueOne = 0, bindingAdapterValueTwo = 0, bindingAdapterDocumentNumber = 0, bindingAdapterFirstName = 0, bindingAdapterLastName = 0;
		boolean bindingValueOneBoolean = false, bindingValueTwoBoolean = false, bindingDocumentNumberBoolean = false, bindingFirstNameBoolean = false, bindingLastNameBoolean = false;

		// Pattern for the five optional fields: a non-null value, even an empty one, gives
		// VISIBLE, and null gives GONE.
		if ((dirtyFlags & 0x102l) != 0) {
			bindingValueOneBoolean = valueOne != null;
			if ((dirtyFlags & 0x102l) != 0) {
				if (bindingValueOneBoolean) {
					dirtyFlags |= 0x400l;
				} else {
					dirtyFlags |= 0x200l;
				}
			}

			bindingAdapterValueOne = bindingValueOneBoolean ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 0x104l) != 0) {
			bindingValueTwoBoolean = valueTwo != null;
			if ((dirtyFlags & 0x104l) != 0) {
				if (bindingValueTwoBoolean) {
					dirtyFlags |= 0x1000l;
				} else {
					dirtyFlags |= 0x800l;
				}
			}

			bindingAdapterValueTwo = bindingValueTwoBoolean ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 0x108l) != 0) {
			bindingDocumentNumberBoolean = documentNumber != null;
			if ((dirtyFlags & 0x108l) != 0) {
				if (bindingDocumentNumberBoolean) {
					dirtyFlags |= 0x10000l;
				} else {
					dirtyFlags |= 0x8000l;
				}
			}

			bindingAdapterDocumentNumber = bindingDocumentNumberBoolean ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 0x120l) != 0) {
			bindingFirstNameBoolean = firstName != null;
			if ((dirtyFlags & 0x120l) != 0) {
				if (bindingFirstNameBoolean) {
					dirtyFlags |= 0x4000l;
				} else {
					dirtyFlags |= 0x2000l;
				}
			}

			bindingAdapterFirstName = bindingFirstNameBoolean ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 0x180l) != 0) {
			bindingLastNameBoolean = lastName != null;
			if ((dirtyFlags & 0x180l) != 0) {
				if (bindingLastNameBoolean) {
					dirtyFlags |= 0x40000l;
				} else {
					dirtyFlags |= 0x20000l;
				}
			}

			bindingAdapterLastName = bindingLastNameBoolean ? View.VISIBLE : View.GONE;
		}

		// Values and layouts do not pair in name order: valueOne fills valueOneEdit but controls
		// inputLayoutFour, lastName controls inputLayoutOne, firstName controls inputLayoutTwo and
		// documentNumber controls inputLayoutThree.
		if ((dirtyFlags & 0x102l) != 0) {
			TextBindingAdapter.setText(this.valueOneEdit, valueOne);
			this.inputLayoutFour.setVisibility(bindingAdapterValueOne);
		}

		// valueTwo drives its own layout, valueTwoLayout, which this class keeps rather than the
		// superclass.
		if ((dirtyFlags & 0x104l) != 0) {
			this.valueTwoLayout.setVisibility(bindingAdapterValueTwo);
			TextBindingAdapter.setText(this.valueTwoEdit, valueTwo);
		}

		if ((dirtyFlags & 0x180l) != 0) {
			TextBindingAdapter.setText(this.lastNameEdit, lastName);
			this.inputLayoutOne.setVisibility(bindingAdapterLastName);
		}

		// Example: setFirstName(null) sets 0x20; 0x20 & 0x120 is non-zero, so firstNameEdit is
		// given null and inputLayoutTwo becomes GONE, while the other fields are left alone.
		if ((dirtyFlags & 0x120l) != 0) {
			TextBindingAdapter.setText(this.firstNameEdit, firstName);
			this.inputLayoutTwo.setVisibility(bindingAdapterFirstName);
		}

		if ((dirtyFlags & 0x108l) != 0) {
			TextBindingAdapter.setText(this.documentNumberEdit, documentNumber);
			this.inputLayoutThree.setVisibility(bindingAdapterDocumentNumber);
		}

		// statusText, nup and contactName only set text and never change visibility.
		if ((dirtyFlags & 0x110l) != 0) {
			TextBindingAdapter.setText(this.statusTextView, statusText);
		}

		if ((dirtyFlags & 0x101l) != 0) {
			TextBindingAdapter.setText(this.toolbarTitle, nupText);
		}

		if ((dirtyFlags & 0x140l) != 0) {
			TextBindingAdapter.setText(this.footer, contactName);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void setValueOne(String valueOne) {
		// Each setter assigns its field before setting its bit, so a pass started by this bit sees
		// the new value.
		this.valueOne = valueOne;

		synchronized(this) {
			dirtyFlags |= 0x2l;
		}

		// Reports the change under this property's id before scheduling the rebind.
		notifyPropertyChanged(25);
		requestRebind();
	}
	
	@Override
	public void setValueTwo(String valueTwo) {
		this.valueTwo = valueTwo;

		synchronized(this) {
			dirtyFlags |= 0x4l;
		}

		notifyPropertyChanged(26);
		requestRebind();
	}

	@Override
	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;

		synchronized(this) {
			dirtyFlags |= 0x8l;
		}

		notifyPropertyChanged(24);
		requestRebind();
	}

	@Override
	public void setStatusText(String statusText) {
		this.statusText = statusText;

		synchronized(this) {
			dirtyFlags |= 0x10l;
		}

		notifyPropertyChanged(19);
		requestRebind();
	}

	@Override
	public void setNup(String nup) {
		this.nup = nup;

		synchronized(this) {
			dirtyFlags |= 0x1l;
		}

		notifyPropertyChanged(20);
		requestRebind();
	}

	@Override
	public void setFirstName(String firstName) {
		this.firstName = firstName;

		synchronized(this) {
			dirtyFlags |= 0x20l;
		}

		notifyPropertyChanged(10);
		requestRebind();
	}

	@Override
	public void setLastName(String lastName) {
		this.lastName = lastName;

		synchronized(this) {
			dirtyFlags |= 0x80l;
		}

		notifyPropertyChanged(7);
		requestRebind();
	}

	@Override
	public void setContactName(String contactName) {
		this.contactName = contactName;

		// contactName uses bit 0x40, between firstName and lastName, so the footer updates under
		// mask 0x140.
		synchronized(this) {
			dirtyFlags |= 0x40l;
		}

		notifyPropertyChanged(15);
		requestRebind();
	}
}
