/*
 * Copies the second-surname field of NormalPersonalFragment into its InformacionNormalDTO through
 * setSegundoApellido after every text change. The fragment's binding is fetched on each call and
 * must be assigned before the watcher runs.
 */
package afiliado.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.NormalInfoBindingBase;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SegundoApellidoWatcher implements TextWatcher {
    public final NormalPersonalFragment form;

    public SegundoApellidoWatcher(NormalPersonalFragment form) {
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
        // Stops with an UninitializedPropertyAccessException when the fragment's binding has not
        // been assigned yet.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TextInputLayout normalSegundoApellido = binding.layoutSegundoApellido;
        Intrinsics.checkNotNullExpressionValue(normalSegundoApellido, "binding.normalSegundoApellido");
        // Stores the surname only if validateField accepts the field and informacionNormal exists.
        // When either check fails, the DTO keeps whatever second surname it held before.
        if (ExtensionsKt.validateField(normalSegundoApellido) && (informacionNormalDTO = this.form.informacionNormal) != null) {
            informacionNormalDTO.setSegundoApellido(ExtensionsKt.getTextValue(normalSegundoApellido));
        }
    }
}
