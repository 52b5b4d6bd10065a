/*
 * Mirrors the mobile phone input into the fragment's currentInfo. Each edit is validated, and only
 * text that passes is copied into the DTO's mobile phone. The fragment's binding has to exist
 * before the first keystroke, and while currentInfo is null the edits change nothing.
 */
package app.afiliado.datoscontacto;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.AbstractEditDataBinding;

import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto.EdicionDatosContacto;
import com.google.android.material.textfield.TextInputLayout;

public final class TelCelularTextWatcher implements TextWatcher {
    public final EdicionDatosContacto fragment;

    public TelCelularTextWatcher(EdicionDatosContacto edicionDatosContacto) {
        this.fragment = edicionDatosContacto;
    }

    /**
     * All the logic sits here, after the text has changed. The other callbacks are empty.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        AbstractEditDataBinding abstractEditDataBinding = this.fragment.binding;
        if (abstractEditDataBinding != null) {
            TextInputLayout textInputLayout = abstractEditDataBinding.mobilePhoneRoot;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.editTelCelular");
            // Failing text is ignored, so the DTO still holds the last mobile number that passed
            // validation.
            if (ExtensionsKt.validateField(textInputLayout)) {
                EdicionDatosContacto edicionDatosContacto = this.fragment;
                InformacionInternaDTO informacionInternaDTO = edicionDatosContacto.currentInfo;
                if (informacionInternaDTO != null) {
                    AbstractEditDataBinding abstractEditDataBinding2 = edicionDatosContacto.binding;
                    if (abstractEditDataBinding2 != null) {
                        // The binding is fetched again before copying, and if it is null here the
                        // call throws.
                        TextInputLayout textInputLayout2 = abstractEditDataBinding2.mobilePhoneRoot;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout2, "binding.editTelCelular");
                        informacionInternaDTO.setTelefonoCelular(ExtensionsKt.getTextValue(textInputLayout2));
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // A null binding throws an UninitializedPropertyAccessException naming "binding". The
            // throw null that follows is unreachable.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Nothing to do before the change, since only the final text is used.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
