/*
 * Copies the second-name field of NormalPersonalFragment into its InformacionNormalDTO through
 * setSegundoNombre after each edit. The fragment's binding is looked up on every call and must be
 * assigned first.
 */
package afiliado.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.NormalInfoBindingBase;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SegundoNombreWatcher implements TextWatcher {
    public final NormalPersonalFragment form;

    public SegundoNombreWatcher(NormalPersonalFragment form) {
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
        // An unassigned binding makes throwUninitializedPropertyAccessException throw before any
        // layout access happens.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TextInputLayout normaSegundoNombre = binding.layoutSegundoNombre;
        Intrinsics.checkNotNullExpressionValue(normaSegundoNombre, "binding.normaSegundoNombre");
        // The DTO receives the text only when validateField returns true and informacionNormal is
        // non-null. Rejected input leaves the earlier second name in place.
        if (ExtensionsKt.validateField(normaSegundoNombre) && (informacionNormalDTO = this.form.informacionNormal) != null) {
            informacionNormalDTO.setSegundoNombre(ExtensionsKt.getTextValue(normaSegundoNombre));
        }
    }
}
