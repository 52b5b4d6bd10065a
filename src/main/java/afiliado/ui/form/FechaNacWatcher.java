/*
 * Copies the birth-date field of NormalPersonalFragment into its InformacionNormalDTO after each
 * edit, through setFechaNacimientoFormateada. The fragment's binding is looked up on every call
 * and must already be assigned.
 */
package afiliado.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.NormalInfoBindingBase;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class FechaNacWatcher implements TextWatcher {
    public final NormalPersonalFragment form;

    public FechaNacWatcher(NormalPersonalFragment form) {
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
        // An unassigned binding makes throwUninitializedPropertyAccessException throw, so the
        // watcher must not fire before the fragment sets it.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TextInputLayout normalFechaNac = binding.layoutFechaNacimiento;
        Intrinsics.checkNotNullExpressionValue(normalFechaNac, "binding.normalFechaNac");
        // The field text is handed over exactly as getTextValue returns it. This happens only if
        // validateField accepts it and informacionNormal exists; otherwise the DTO keeps its
        // earlier date.
        if (ExtensionsKt.validateField(normalFechaNac) && (informacionNormalDTO = this.form.informacionNormal) != null) {
            informacionNormalDTO.setFechaNacimientoFormateada(ExtensionsKt.getTextValue(normalFechaNac));
        }
    }
}
