/*
 * Mirrors the INPEP number field of NormalPersonalFragment into its InformacionNormalDTO through
 * setNumeroInpep whenever the text changes. The binding is read from the fragment each time and
 * must be assigned by then.
 */
package afiliado.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.NormalInfoBindingBase;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class InpepWatcher implements TextWatcher {
    public final NormalPersonalFragment form;

    public InpepWatcher(NormalPersonalFragment form) {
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
        InformacionNormalDTO informacionNormalDTO = null;
        // Throws an UninitializedPropertyAccessException when the fragment's binding has not been
        // assigned yet.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TextInputLayout normalInpep = binding.layoutInpep;
        Intrinsics.checkNotNullExpressionValue(normalInpep, "binding.normalInpep");
        // Both conditions must hold before the DTO is written: validateField returns true and
        // informacionNormal is non-null. A rejected edit leaves the stored number unchanged.
        if (ExtensionsKt.validateField(normalInpep) && (informacionNormalDTO = this.form.informacionNormal) != null) {
            informacionNormalDTO.setNumeroInpep(ExtensionsKt.getTextValue(normalInpep));
        }
    }
}
