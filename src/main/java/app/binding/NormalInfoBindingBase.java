/*
 * Declares the views of the personal-information form in fragment_normal_personales and the two
 * values shown in it, an InformacionNormalDTO and a Boolean female flag. A subclass such as
 * NormalInfoFormBinding locates the views and passes them to the constructor. The constructor
 * keeps the text layouts, the sex radio group and its buttons, the dropdowns, the continue button
 * and several labels in public final fields. The setters are abstract, so the subclass decides
 * which views each one refreshes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.renreria.crecer.app.android.R;

import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class NormalInfoBindingBase extends ViewDataBinding {
	public static final int sLayoutVersion = 0;
	/**
	 * NormalInfoFormBinding supplies these parameters slot by slot, for example
	 * layoutApellidoCasada from slot 6 and labelApellidoCasada from slot 5. Moving a parameter
	 * means moving the matching cast in that call too, or a cast throws ClassCastException or a
	 * field binds the wrong view.
	 */
	public NormalInfoBindingBase(Object bindingComponent, View root, int localFieldCount, TextInputLayout layoutSegundoNombre, TextInputLayout layoutApellidoCasada, TextInputLayout layoutConocidoPor, MaterialButton buttonContinuar, TextInputLayout layoutEdoFamiliar,  MaterialAutoCompleteTextView dropdownEdoFamiliar, TextInputLayout layoutFechaNacimiento, MaterialRadioButton radioFemenino, RadioGroup groupSexo, TextInputLayout layoutInpep, TextInputLayout layoutIsss, MaterialRadioButton radioMasculino,  MaterialAutoCompleteTextView dropdownNacionalidad, TextInputLayout layoutNacionalidad, TextInputLayout layoutNit, TextInputLayout layoutPrimerApellido, TextInputLayout layoutPrimerNombre, TextInputLayout layoutSegundoApellido, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView labelPrimerNombre, MaterialTextView labelSegundoNombre, MaterialTextView labelPrimerApellido, MaterialTextView labelSegundoApellido, MaterialTextView labelApellidoCasada, MaterialTextView labelConocidoPor, MaterialTextView labelFechaNacimiento, MaterialTextView labelSexo, MaterialTextView labelIsss, MaterialTextView labelInpep, MaterialTextView labelNit, MaterialTextView labelEdoFamiliar, MaterialTextView labelNacionalidad, ConstraintLayout layoutContent) {
		super(bindingComponent, root, localFieldCount);
		this.layoutSegundoNombre = layoutSegundoNombre;
		this.layoutApellidoCasada = layoutApellidoCasada;
		this.layoutConocidoPor = layoutConocidoPor;
		this.buttonContinuar = buttonContinuar;
		this.dropdownEdoFamiliar = dropdownEdoFamiliar;
		this.layoutFechaNacimiento = layoutFechaNacimiento;
		this.radioFemenino = radioFemenino;
		this.groupSexo = groupSexo;
		this.layoutInpep = layoutInpep;
		this.layoutIsss = layoutIsss;
		this.radioMasculino = radioMasculino;
		this.dropdownNacionalidad = dropdownNacionalidad;
		this.layoutNit = layoutNit;
		this.layoutPrimerApellido = layoutPrimerApellido;
		this.layoutPrimerNombre = layoutPrimerNombre;
		this.layoutSegundoApellido = layoutSegundoApellido;
		this.labelPrimerNombre = labelPrimerNombre;
		this.labelPrimerApellido = labelPrimerApellido;
		this.labelApellidoCasada = labelApellidoCasada;
		this.labelFechaNacimiento = labelFechaNacimiento;
		this.labelSexo = labelSexo;
		this.labelEdoFamiliar = labelEdoFamiliar;
		this.labelNacionalidad = labelNacionalidad;
		// Each alias is assigned the very object just stored in its counterpart; for example,
		// normalPrimerNombre and layoutPrimerNombre are one TextInputLayout. Setting an error or a
		// listener through either name therefore affects the same view.
		this.normalPrimerNombre = layoutPrimerNombre;
		this.normalFechaNac = layoutFechaNacimiento;
		this.normalNit = layoutNit;
		this.normalFemenino = radioFemenino;
		this.normalMasculino = radioMasculino;
		this.textView36 = labelPrimerNombre;
		this.textView38 = labelPrimerApellido;
		this.textView43 = labelFechaNacimiento;
		this.textView44 = labelSexo;
		this.textView48 = labelEdoFamiliar;
		this.textView50 = labelNacionalidad;
	}
	public final TextInputLayout layoutSegundoNombre;
	public final TextInputLayout layoutApellidoCasada;
	public final TextInputLayout layoutConocidoPor;
	public final MaterialButton buttonContinuar;
	public final MaterialAutoCompleteTextView dropdownEdoFamiliar;
	public final TextInputLayout layoutFechaNacimiento;
	public final MaterialRadioButton radioFemenino;
	public final RadioGroup groupSexo;
	public final TextInputLayout layoutInpep;
	public final TextInputLayout layoutIsss;
	public final MaterialRadioButton radioMasculino;
	public final MaterialAutoCompleteTextView dropdownNacionalidad;
	public final TextInputLayout layoutNit;
	public final TextInputLayout layoutPrimerApellido;
	public final TextInputLayout layoutPrimerNombre;
	public final TextInputLayout layoutSegundoApellido;
	public final MaterialTextView labelPrimerNombre;
	public final MaterialTextView labelPrimerApellido;
	public final MaterialTextView labelApellidoCasada;
	public final MaterialTextView labelFechaNacimiento;
	public final MaterialTextView labelSexo;
	public final MaterialTextView labelEdoFamiliar;
	public final MaterialTextView labelNacionalidad;

	// The views again, under the names NormalPersonalFragment and its listeners use.
	public final TextInputLayout normalPrimerNombre;
	public final TextInputLayout normalFechaNac;
	public final TextInputLayout normalNit;
	public final MaterialRadioButton normalFemenino;
	public final MaterialRadioButton normalMasculino;
	public final MaterialTextView textView36;
	public final MaterialTextView textView38;
	public final MaterialTextView textView43;
	public final MaterialTextView textView44;
	public final MaterialTextView textView48;
	public final MaterialTextView textView50;

	/**
	 * The call passes a null binding component, a null parent and attachToParent false, so the
	 * caller must attach the returned root. The explicit cast throws ClassCastException if the
	 * binding produced for the layout is not a NormalInfoBindingBase.
	 */
	public static NormalInfoBindingBase inflate(LayoutInflater inflater) {
		return (NormalInfoBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_normal_personales, null, false, null);
	}
	/**
	 * These public fields are read by NormalInfoFormBinding's c(). Assigning them directly skips
	 * the dirty-flag bit the setters set, so the views keep their old content until something else
	 * marks that bit.
	 */
	public Boolean mFemale;
	public InformacionNormalDTO mInformacionNormal;

	public abstract void setInformacionNormal(InformacionNormalDTO mInformacionNormal);
	/**
	 * In NormalInfoFormBinding this value decides whether the apellido-casada layout and label are
	 * VISIBLE or GONE.
	 */
	public abstract void setFemale(Boolean mFemale);
}
