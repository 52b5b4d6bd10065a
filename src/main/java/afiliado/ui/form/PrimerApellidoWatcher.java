/*
 * Copies the first-surname field of NormalPersonalFragment into its InformacionNormalDTO through
 * setPrimerApellido after each edit. The binding is taken from the fragment on every call and must
 * already be assigned.
 */
package afiliado.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.NormalInfoBindingBase;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PrimerApellidoWatcher implements TextWatcher {
    public final NormalPersonalFragment form;

    public PrimerApellidoWatcher(NormalPersonalFragment form) {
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
        // throwUninitializedPropertyAccessException throws here when the binding is still
        // unassigned, so the layout is never read through a missing binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TextInputLayout normalPrimerApellido = binding.layoutPrimerApellido;
        Intrinsics.checkNotNullExpressionValue(normalPrimerApellido, "binding.normalPrimerApellido");
        // The surname reaches the DTO only when validateField returns true and informacionNormal
        // is non-null. Text it rejects is not stored, and the previous surname stays.
        if (ExtensionsKt.validateField(normalPrimerApellido) && (informacionNormalDTO = this.form.informacionNormal) != null) {
            informacionNormalDTO.setPrimerApellido(ExtensionsKt.getTextValue(normalPrimerApellido));
        }
    }
}
