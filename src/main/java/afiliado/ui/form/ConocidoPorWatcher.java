/*
 * Copies the "conocido por" field of NormalPersonalFragment into its InformacionNormalDTO after
 * each edit, through setConocidoPor. The fragment's binding is fetched on every call and must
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

public final class ConocidoPorWatcher implements TextWatcher {
    public final NormalPersonalFragment form;

    public ConocidoPorWatcher(NormalPersonalFragment form) {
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
        // throwUninitializedPropertyAccessException throws, so an edit that arrives before the
        // fragment's binding is set ends here with an exception.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TextInputLayout normalConocidoPor = binding.layoutConocidoPor;
        Intrinsics.checkNotNullExpressionValue(normalConocidoPor, "binding.normalConocidoPor");
        // The DTO is written only when validateField accepts the field and informacionNormal is
        // non-null. Otherwise the previous value stays, so rejected text never reaches the DTO.
        if (ExtensionsKt.validateField(normalConocidoPor) && (informacionNormalDTO = this.form.informacionNormal) != null) {
            informacionNormalDTO.setConocidoPor(ExtensionsKt.getTextValue(normalConocidoPor));
        }
    }
}
