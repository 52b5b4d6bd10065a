/*
 * Keeps the married-surname field of NormalPersonalFragment in step with the form's other controls
 * and its InformacionNormalDTO. Each text change re-reads the field layout through the fragment's
 * binding and enables or disables the two gender radio buttons depending on whether the field is
 * empty. When validateField accepts the field, it also stores the surname in the DTO and derives
 * the family status from it. The fragment's binding must be assigned before the watcher fires. Its
 * informacionNormal may be null, in which case only the radio buttons and selectEstadoFamiliar see
 * the change.
 */
package afiliado.ui.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioButton;

import app.binding.NormalInfoBindingBase;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ApellidoCasadaWatcher implements TextWatcher {
    /**
     * Fragment whose binding, informacionNormal and selectEstadoFamiliar are read on every edit,
     * so a replaced binding is picked up on the next keystroke.
     */
    public final NormalPersonalFragment form;

    public ApellidoCasadaWatcher(NormalPersonalFragment form) {
        this.form = form;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        NormalInfoBindingBase binding = this.form.binding;
        // Stays null when informacionNormal is null, so selectEstadoFamiliar then receives null.
        String estadoFamiliar = null;
        // Kotlin's throwUninitializedPropertyAccessException throws, so a watcher that fires
        // before the fragment's binding is assigned fails here instead of reaching the layout.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TextInputLayout normalApellidoCasada = binding.layoutApellidoCasada;
        Intrinsics.checkNotNullExpressionValue(normalApellidoCasada, "binding.normalApellidoCasada");
        boolean isEmptyNow = true;
        // Computed before validation, so the radio buttons react to every edit, even text that
        // validateField rejects.
        boolean apellidoCasadaEmpty = ExtensionsKt.getTextValue(normalApellidoCasada).length() == 0;
        // The gender radio buttons are only usable while no married surname is entered
        NormalInfoBindingBase binding2 = this.form.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        RadioButton radioButton = binding2.radioMasculino;
        radioButton.setClickable(apellidoCasadaEmpty);
        // setSelected changes the view's selected state, not its checked state, so whichever
        // gender was checked stays checked while the buttons are locked.
        radioButton.setSelected(apellidoCasadaEmpty);
        NormalInfoBindingBase binding3 = this.form.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        RadioButton radioButton2 = binding3.radioFemenino;
        radioButton2.setClickable(apellidoCasadaEmpty);
        radioButton2.setSelected(apellidoCasadaEmpty);
        NormalInfoBindingBase binding4 = this.form.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        TextInputLayout normalApellidoCasada2 = binding4.layoutApellidoCasada;
        Intrinsics.checkNotNullExpressionValue(normalApellidoCasada2, "binding.normalApellidoCasada");
        // The DTO and the family status are touched only when validateField returns true; an edit
        // it rejects leaves the stored surname and status as they were.
        if (ExtensionsKt.validateField(normalApellidoCasada2)) {
            InformacionNormalDTO informacionNormalDTO2 = this.form.informacionNormal;
            if (informacionNormalDTO2 != null) {
                informacionNormalDTO2.setApellidoCasada(ExtensionsKt.getTextValue(normalApellidoCasada2));
            }
            NormalInfoBindingBase binding5 = this.form.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding5 = null;
            }
            TextInputLayout normalApellidoCasada3 = binding5.layoutApellidoCasada;
            Intrinsics.checkNotNullExpressionValue(normalApellidoCasada3, "binding.normalApellidoCasada");
            // Re-reads the text instead of reusing apellidoCasadaEmpty; for example "Pérez" has
            // length 5, so isEmptyNow becomes false and the "C" branch below runs, while clearing
            // the field to "" keeps it true.
            if (ExtensionsKt.getTextValue(normalApellidoCasada3).length() != 0) {
                isEmptyNow = false;
            }
            if (isEmptyNow) {
                // No married surname: restore the previous family status
                InformacionNormalDTO informacionNormalDTO3 = this.form.informacionNormal;
                if (informacionNormalDTO3 != null) {
                    // Copies the status kept in beforeEdoFamiliar back into estadoFamiliar; this
                    // branch runs only if validateField accepts the emptied field.
                    informacionNormalDTO3.setEstadoFamiliar(informacionNormalDTO3.getBeforeEdoFamiliar());
                }
                NormalPersonalFragment afiliadoFormFragment = this.form;
                InformacionNormalDTO informacionNormalDTO4 = afiliadoFormFragment.informacionNormal;
                if (informacionNormalDTO4 != null) {
                    estadoFamiliar = informacionNormalDTO4.getEstadoFamiliar();
                }
                // Passes the status just written to the fragment so its status control matches the
                // DTO; the return skips the married branch.
                afiliadoFormFragment.selectEstadoFamiliar(estadoFamiliar);
                return;
            }
            // A married surname sets the family status to "C"
            InformacionNormalDTO informacionNormalDTO5 = this.form.informacionNormal;
            if (informacionNormalDTO5 != null) {
                informacionNormalDTO5.setEstadoFamiliar("C");
            }
            NormalPersonalFragment afiliadoFormFragment2 = this.form;
            InformacionNormalDTO informacionNormalDTO6 = afiliadoFormFragment2.informacionNormal;
            if (informacionNormalDTO6 != null) {
                estadoFamiliar = informacionNormalDTO6.getEstadoFamiliar();
            }
            // Pushes "C" to the fragment's selector, mirroring what the empty branch does with the
            // restored status.
            afiliadoFormFragment2.selectEstadoFamiliar(estadoFamiliar);
        }
    }
}
