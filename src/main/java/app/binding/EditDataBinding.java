/*
 * Binds the contact-data edit screen: it styles the save button from the editable flag and fills
 * seven text fields from an InformacionInternaDTO. The constructor maps the layout's views into a
 * 35-slot array, passes most of them to AbstractEditDataBinding and keeps the seven edit fields
 * itself. It then sets the initial dirty bit 0x4 and requests a rebind. Each setter sets its own
 * bit (0x1 editable, 0x2 internalInfo). executeBindings snapshots and clears the bits under the
 * lock, then applies the button colors for mask 0x5 and the texts for mask 0x6, so each change
 * redraws only its own views.
 */
package app.binding;

import adapters.TextBindingAdapter;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class EditDataBinding extends AbstractEditDataBinding {

	public static final SparseIntArray VIEW_TAG_IDS;

	static {
		VIEW_TAG_IDS = new SparseIntArray();
		// Slots 9 to 34 come from these ids; slots 0 to 8 are the root, the seven edit fields and
		// the save button, read by position in the private constructor.
		VIEW_TAG_IDS.put(R.id.toolbar, 9);
		VIEW_TAG_IDS.put(R.id.edicion_datos_progress, 10);
		VIEW_TAG_IDS.put(R.id.edicion_datos_root, 11);
		VIEW_TAG_IDS.put(R.id.textView18, 12);
		VIEW_TAG_IDS.put(R.id.textView19, 13);
		VIEW_TAG_IDS.put(R.id.spinnerPais, 14);
		VIEW_TAG_IDS.put(R.id.textView20, 15);
		VIEW_TAG_IDS.put(R.id.spinnerDepartamento, 16);
		VIEW_TAG_IDS.put(R.id.spinnerDepartamentoSpinner, 17);
		VIEW_TAG_IDS.put(R.id.textView22, 18);
		VIEW_TAG_IDS.put(R.id.spinnerMunicipio, 19);
		VIEW_TAG_IDS.put(R.id.spinnerMunicipioSpinner, 20);
		VIEW_TAG_IDS.put(R.id.textView24, 21);
		VIEW_TAG_IDS.put(R.id.editDireccion, 22);
		VIEW_TAG_IDS.put(R.id.textView25, 23);
		VIEW_TAG_IDS.put(R.id.editTelCasa, 24);
		VIEW_TAG_IDS.put(R.id.textView26, 25);
		VIEW_TAG_IDS.put(R.id.editTelTrabajo, 26);
		VIEW_TAG_IDS.put(R.id.textView27, 27);
		VIEW_TAG_IDS.put(R.id.editTelCelular, 28);
		VIEW_TAG_IDS.put(R.id.textView28, 29);
		VIEW_TAG_IDS.put(R.id.editMail, 30);
		VIEW_TAG_IDS.put(R.id.textView29, 31);
		VIEW_TAG_IDS.put(R.id.editMailAlternativo, 32);
		VIEW_TAG_IDS.put(R.id.checkedTextView, 33);
		VIEW_TAG_IDS.put(R.id.button3, 34);
	}

	/**
	 * All bits stay set until the constructor replaces them with 0x4; every read and write in this
	 * class, apart from the initializer, holds the lock on this.
	 */
	public long dirtyFlags = -1L;
	public final TextInputEditText countryEdit;
	public final TextInputEditText addressEdit;
	public final TextInputEditText homePhoneEdit;
	public final TextInputEditText workPhoneEdit;
	public final TextInputEditText mobilePhoneEdit;
	public final TextInputEditText emailEdit;
	public final TextInputEditText alternativeEmailEdit;

	public EditDataBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 35, VIEW_TAG_IDS));
	}

	// Receives the views mapped from the layout, so the mapping is done only once
	private EditDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts are positional and follow AbstractEditDataBinding's parameter order; slot 34 is
		// the cancel button and slot 8 the save button.
		super(bindingComponent, root, 0, (MaterialButton) bindings[34], (MaterialButton) bindings[8],
		        (MaterialCheckBox) bindings[33], (ProgressBar) bindings[10], (ScrollView) bindings[11],
		        (TextInputLayout) bindings[22], (TextInputLayout) bindings[30], (TextInputLayout) bindings[32],
		        (TextInputLayout) bindings[24], (TextInputLayout) bindings[28], (TextInputLayout) bindings[26],
		        (TextInputLayout) bindings[16], (MaterialAutoCompleteTextView) bindings[17], (TextInputLayout) bindings[19],
		        (MaterialAutoCompleteTextView) bindings[20], (TextInputLayout) bindings[14], (MaterialTextView) bindings[12],
		        (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[21],
		        (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[29],
		        (TextView) bindings[31], (MaterialToolbar) bindings[9]);
				
		// Clears the tags of the views that have no id in VIEW_TAG_IDS, which are slots 0 to 8,
		// once they are mapped.
		this.saveButton.setTag(null);
		((CoordinatorLayout) bindings[0]).setTag(null);
		this.countryEdit = (TextInputEditText) bindings[1];
		this.countryEdit.setTag(null);
		this.addressEdit = (TextInputEditText) bindings[2];
		this.addressEdit.setTag(null);
		this.homePhoneEdit = (TextInputEditText) bindings[3];
		this.homePhoneEdit.setTag(null);
		this.workPhoneEdit = (TextInputEditText) bindings[4];
		this.workPhoneEdit.setTag(null);
		this.mobilePhoneEdit = (TextInputEditText) bindings[5];
		this.mobilePhoneEdit.setTag(null);
		this.emailEdit = (TextInputEditText) bindings[6];
		this.emailEdit.setTag(null);
		this.alternativeEmailEdit = (TextInputEditText) bindings[7];
		this.alternativeEmailEdit.setTag(null);
		// Registers this binding on the root under R.id.dataBinding so it can be looked up from
		// the view later.
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 0x4l;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Taking and zeroing the bits in one locked step means a setter that runs during the pass
		// sets its bit again and gets a new pass, so its change is not lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Boolean editable = this.editable;
		InformacionInternaDTO internalInfo = this.internalInfo;

		int backgroundColor, textColor;
		boolean editableBoolean = false;
		String country, address, email, alternativeEmail, formattedHomePhone, formattedWorkPhone, formattedMobilePhone;
		country = address = email = alternativeEmail = formattedHomePhone = formattedWorkPhone = formattedMobilePhone = null;

		if ((dirtyFlags & 0x5l) != 0) {
			// safeUnbox turns a null editable into false, so null and false both give the inactive
			// button.
			editableBoolean = ViewDataBinding.safeUnbox(editable);

			if ((dirtyFlags & 0x5l) != 0) {
				if (editableBoolean) {
					dirtyFlags |= 0x10l;
				} else {
					dirtyFlags |= 0x8l;
				}
			}

			if ((dirtyFlags & 0x5l) != 0) {
				if (editableBoolean) {
					dirtyFlags |= 0x40l;
				} else {
					dirtyFlags |= 0x20l;
				}
			}

			// Example: editable true gives colorAccent behind white text; false or null gives
			// inactive_button_color behind inactive_text_color.
			backgroundColor = ViewDataBinding.getColorFromResource(this.saveButton, editableBoolean ? R.color.colorAccent : R.color.inactive_button_color);
			textColor = editableBoolean ? android.R.color.white : R.color.inactive_text_color;
			textColor = ViewDataBinding.getColorFromResource(this.saveButton, textColor);
		} else {
			backgroundColor = 0;
			textColor = 0;
		}

		// With internalInfo null every string stays null, so all seven fields are set to null; the
		// three phone numbers pass through replaceGuion before display.
		if ((dirtyFlags & 0x6l) != 0) {
			String workPhone = null, mobilePhone = null, homePhone = null;

			if (internalInfo != null) {
				alternativeEmail = internalInfo.getCorreoAlternativo();
				workPhone = internalInfo.getTelTrabajo();
				mobilePhone = internalInfo.getTelCelular();
				country = internalInfo.paisFormat();
				email = internalInfo.getCorreo();
				address = internalInfo.getDireccionResidencia();
				homePhone = internalInfo.getTelResidencia();
			}

			if (internalInfo != null) {
				formattedWorkPhone = internalInfo.replaceGuion(workPhone);
				formattedMobilePhone = internalInfo.replaceGuion(mobilePhone);
				formattedHomePhone = internalInfo.replaceGuion(homePhone);
			}
		}

		if ((dirtyFlags & 0x5l) != 0) {
			// setBackgroundTintList exists only from API 21 on, so older devices keep their
			// background and get only the text color.
			if (ViewDataBinding.SDK_INT >= 21) {
				this.saveButton.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
			}

			this.saveButton.setTextColor(textColor);
		}

		// Example: a later setEditable call alone sets 0x1, which matches 0x5 but not 0x6, so the
		// texts are not rewritten and whatever the user typed stays.
		if ((dirtyFlags & 0x6l) != 0) {
			TextBindingAdapter.setText(this.countryEdit, country);
			TextBindingAdapter.setText(this.addressEdit, address);
			TextBindingAdapter.setText(this.homePhoneEdit, formattedHomePhone);
			TextBindingAdapter.setText(this.workPhoneEdit, formattedWorkPhone);
			TextBindingAdapter.setText(this.mobilePhoneEdit, formattedMobilePhone);
			TextBindingAdapter.setText(this.emailEdit, email);
			TextBindingAdapter.setText(this.alternativeEmailEdit, alternativeEmail);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void setEditable(Boolean editable) {
		this.editable = editable;
		synchronized(this) {
			dirtyFlags |= 0x1l;
		}
		// Sends the change out under this property's id before scheduling the rebind.
		notifyPropertyChanged(1);
		requestRebind();
	}

	@Override
	public void setInternalInfo(InformacionInternaDTO internalInfo) {
		this.internalInfo = internalInfo;
		synchronized(this) {
			dirtyFlags |= 0x2l;
		}
		notifyPropertyChanged(6);
		requestRebind();
	}
}
