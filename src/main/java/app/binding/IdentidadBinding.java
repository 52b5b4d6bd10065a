/*
 * Abstract binding for an identity-editing form. It holds input layouts, four dropdown fields, six
 * labels, a button and a progress bar, plus four bindable values: an InformacionEspecialDTO, an
 * active flag, an input type and a maximum length. inflate builds it from
 * fragment_identidad_edicion_informacion and the constructor stores the views. The abstract
 * setters leave it to a subclass such as IdentidadEditBinding to mark values dirty and push them
 * into the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.renreria.crecer.app.android.R;

import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class IdentidadBinding extends ViewDataBinding {

    /**
     * In IdentidadEditBinding only the setters raise dirty bits. Assigning these public fields
     * directly changes what the next pass reads, but does not schedule a pass.
     */
    public InformacionEspecialDTO informacion;
    /**
     * These values are boxed, so they can be null. IdentidadEditBinding unboxes a null active as
     * false, and a null inputType or maxLength as 0.
     */
    public Boolean active;
    public Integer inputType;

    public Integer maxLength;

    public static final int NO_ID = 0;
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final MaterialAutoCompleteTextView departamento;
    public final MaterialAutoCompleteTextView documento;
    public final MaterialAutoCompleteTextView municipio;
    public final MaterialAutoCompleteTextView pais;
    public final ProgressBar progress;
    public final TextInputLayout documentoLayout;
    public final TextInputLayout fechaLayout;
    public final TextInputLayout numeroLayout;
    public final TextInputLayout paisLayout;
    public final TextInputLayout municipioLayout;
    public final MaterialTextView label1;
    public final MaterialTextView label2;
    public final MaterialTextView label3;
    public final MaterialTextView label4;
    public final MaterialTextView label5;
    public final MaterialTextView label6;

    // The views again, under the names IdentityEditFragment and its listeners use: the document
    // number (textInputLayout28, kept as fechaLayout), the expedition date (textInputLayout32,
    // kept as municipioLayout), the save button and the six labels.
    public final TextInputLayout numDocumentoLayout;
    public final TextInputLayout textInputLayout28;
    public final TextInputLayout textInputLayout32;
    public final MaterialButton button16;
    public final MaterialTextView textView55;
    public final MaterialTextView textView56;
    public final MaterialTextView textView57;
    public final MaterialTextView textView58;
    public final MaterialTextView textView59;
    public final MaterialTextView textView60;

    public static IdentidadBinding inflate(LayoutInflater inflater) {
        // No parent is given and attach is false, so the caller adds the root to a view tree
        // itself. The cast throws ClassCastException if the binding for that layout is not an
        // IdentidadBinding.
        return (IdentidadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_identidad_edicion_informacion, null, false, null);
    }

    public IdentidadBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button1,
                            ConstraintLayout constraintLayout, ConstraintLayout container1,
                            MaterialAutoCompleteTextView departamento1, MaterialAutoCompleteTextView documento1,
                            MaterialAutoCompleteTextView municipio1, MaterialAutoCompleteTextView pais1,
                            ProgressBar progress1, ScrollView scrollView3, TextInputLayout documentoLayout1, TextInputLayout fechaLayout1,
                            TextInputLayout textInputLayout28, TextInputLayout textInputLayout29, TextInputLayout textInputLayout3,
                            TextInputLayout textInputLayout5, MaterialTextView textView53, MaterialTextView textView54,
                            MaterialTextView label1, MaterialTextView label2,
                            MaterialTextView label3, MaterialTextView label4, MaterialTextView label5, MaterialTextView label6) {
        // Each view is stored under its own field. The fechaLayout, textInputLayout5, button and
        // label arguments are also stored under the alias fields, so an alias and its original are
        // the same object.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button1;
        this.container = container1;
        this.departamento = departamento1;
        this.documento = documento1;
        this.municipio = municipio1;
        this.pais = pais1;
        this.progress = progress1;
        this.documentoLayout = documentoLayout1;
        this.fechaLayout = fechaLayout1;
        // numeroLayout and paisLayout take the textInputLayout29 and textInputLayout3 arguments;
        // IdentidadEditBinding shows or hides both by the active flag.
        this.numeroLayout = textInputLayout29;
        this.paisLayout = textInputLayout3;
        this.municipioLayout = textInputLayout5;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.numDocumentoLayout = fechaLayout1;
        this.textInputLayout28 = fechaLayout1;
        this.textInputLayout32 = textInputLayout5;
        this.button16 = button1;
        this.textView55 = label1;
        this.textView56 = label2;
        this.textView57 = label3;
        this.textView58 = label4;
        this.textView59 = label5;
        this.textView60 = label6;
    }


    /**
     * In IdentidadEditBinding, each of the four setters stores its value, raises one dirty bit and
     * requests a rebind.
     */
    public abstract void setActive(Boolean active);

    public abstract void setInformacion(InformacionEspecialDTO informacion);

    public abstract void setInputType(Integer inputType);

    public abstract void setMaxLength(Integer maxLength);


}
