/*
 * Mirrors the ISSS number field of NormalPersonalFragment into its InformacionNormalDTO through
 * setNumeroIsss after every edit. The fragment's binding is read each time and has to be assigned
 * first.
 */
package afiliado.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.NormalInfoBindingBase;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class IsssWatcher implements TextWatcher {
    public final NormalPersonalFragment form;

    public IsssWatcher(NormalPersonalFragment form) {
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
        // Throws an UninitializedPropertyAccessException if the edit comes before the fragment has
        // assigned its binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TextInputLayout normalIsss = binding.layoutIsss;
        Intrinsics.checkNotNullExpressionValue(normalIsss, "binding.normalIsss");
        // Writes the number only when validateField accepts the field and informacionNormal is
        // present. In every other case the DTO keeps its previous value.
        if (ExtensionsKt.validateField(normalIsss) && (informacionNormalDTO = this.form.informacionNormal) != null) {
            informacionNormalDTO.setNumeroIsss(ExtensionsKt.getTextValue(normalIsss));
        }
    }
}
