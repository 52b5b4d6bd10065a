/*
 * Abstract data-binding base for an edit screen of contact data. It keeps final references to the
 * views a generated subclass hands to its constructor, and it declares two bindable properties: an
 * editable flag and an InformacionInternaDTO. Subclasses implement the two setters.
 * EditDataBinding, for one, stores the value, marks it dirty and requests a rebind. Its
 * executeBindings then reads the editable and internalInfo fields to color the save button and
 * fill the text fields. Change these fields through the setters, since assigning a field directly
 * schedules no rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractEditDataBinding extends ViewDataBinding {
	public static final int LAYOUT_VERSION = 0;

	@NonNull
	public final MaterialButton cancelButton;

	@NonNull
	public final MaterialButton saveButton;

	@NonNull
	public final MaterialCheckBox termsCheckBox;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final ScrollView scrollContainer;

	@NonNull
	public final TextInputLayout addressRoot;

	@NonNull
	public final TextInputLayout emailRoot;

	@NonNull
	public final TextInputLayout alternativeEmailRoot;

	@NonNull
	public final TextInputLayout homePhoneRoot;

	@NonNull
	public final TextInputLayout mobilePhoneRoot;

	@NonNull
	public final TextInputLayout workPhoneRoot;

	@NonNull
	public final TextInputLayout departmentRoot;

	@NonNull
	public final MaterialAutoCompleteTextView departmentSpinner;

	@NonNull
	public final TextInputLayout municipalityRoot;

	@NonNull
	public final MaterialAutoCompleteTextView municipalitySpinner;

	@NonNull
	public final TextView countryLabel;

	@NonNull
	public final TextView departmentLabel;

	@NonNull
	public final TextView municipalityLabel;

	@NonNull
	public final TextView addressLabel;

	@NonNull
	public final TextView mobilePhoneLabel;

	@NonNull
	public final TextView emailLabel;

	@NonNull
	public final MaterialToolbar toolbar;

	/**
	 * Nullable; EditDataBinding unboxes it with safeUnbox, so null styles the save button the same
	 * as false.
	 */
	@Bindable
	public Boolean editable;

	/**
	 * When null, EditDataBinding passes null for every one of its seven text fields instead of
	 * reading the DTO.
	 */
	@Bindable
	public InformacionInternaDTO internalInfo;

	/**
	 * Arguments are positional, so a subclass's super call must list its views in exactly this
	 * order; inserting or reordering a parameter here requires the same change in
	 * EditDataBinding's cast list.
	 */
	public AbstractEditDataBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton cancelButton, MaterialButton saveButton, MaterialCheckBox termsCheckBox, ProgressBar progressBar, ScrollView scrollContainer, TextInputLayout addressRoot, TextInputLayout emailRoot, TextInputLayout alternativeEmailRoot, TextInputLayout homePhoneRoot, TextInputLayout mobilePhoneRoot, TextInputLayout workPhoneRoot, TextInputLayout departmentRoot, MaterialAutoCompleteTextView departmentSpinner, TextInputLayout municipalityRoot, MaterialAutoCompleteTextView municipalitySpinner, TextInputLayout countryRoot, MaterialTextView profileTitle, TextView countryLabel, TextView departmentLabel, TextView municipalityLabel, TextView addressLabel, TextView homePhoneLabel, TextView workPhoneLabel, TextView mobilePhoneLabel, TextView emailLabel, TextView alternativeEmailLabel, MaterialToolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.cancelButton = cancelButton;
		this.saveButton = saveButton;
		this.termsCheckBox = termsCheckBox;
		this.progressBar = progressBar;
		this.scrollContainer = scrollContainer;
		this.addressRoot = addressRoot;
		this.emailRoot = emailRoot;
		this.alternativeEmailRoot = alternativeEmailRoot;
		this.homePhoneRoot = homePhoneRoot;
		this.mobilePhoneRoot = mobilePhoneRoot;
		this.workPhoneRoot = workPhoneRoot;
		this.departmentRoot = departmentRoot;
		this.departmentSpinner = departmentSpinner;
		this.municipalityRoot = municipalityRoot;
		this.municipalitySpinner = municipalitySpinner;
		this.countryLabel = countryLabel;
		this.departmentLabel = departmentLabel;
		this.municipalityLabel = municipalityLabel;
		this.addressLabel = addressLabel;
		this.mobilePhoneLabel = mobilePhoneLabel;
		this.emailLabel = emailLabel;
		this.toolbar = toolbar;
	}

	/**
	 * In EditDataBinding this assigns the field, sets dirty bit 0x1 and requests a rebind; null is
	 * accepted.
	 */
	public abstract void setEditable(@Nullable Boolean editable);

	/**
	 * In EditDataBinding this sets dirty bit 0x2, so the next binding pass refreshes only the text
	 * fields, not the button colors.
	 */
	public abstract void setInternalInfo(@Nullable InformacionInternaDTO informacionInternaDTO);
	
}
