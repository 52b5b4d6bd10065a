/*
 * Copies the expedition date from the textInputLayout32 field into the fragment's infoOriginal
 * after each edit, but only when validateField accepts the field. Unlike the document number
 * watcher there is no empty-field case. An emptied date reaches infoOriginal only if validateField
 * passes it; otherwise the last accepted date stays. The fragment's binding must be set before
 * edits arrive, or the null check throws.
 */
package app.afiliado.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.IdentidadBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ExpeditionDateWatcher implements TextWatcher {

    public final IdentityEditFragment fragment;

    public ExpeditionDateWatcher(IdentityEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        IdentidadBinding identidadBinding = this.fragment.binding;
        if (identidadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextInputLayout fechaExpedicionLayout = identidadBinding.textInputLayout32;
        Intrinsics.checkNotNullExpressionValue(fechaExpedicionLayout, "binding.textInputLayout32");
        if (ExtensionsKt.validateField(fechaExpedicionLayout)) {
            IdentityEditFragment fragment = this.fragment;
            InformacionEspecialDTO infoOriginal = fragment.infoOriginal;
            if (infoOriginal != null) {
                IdentidadBinding identidadBinding2 = fragment.binding;
                if (identidadBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextInputLayout fechaExpedicionLayout2 = identidadBinding2.textInputLayout32;
                Intrinsics.checkNotNullExpressionValue(fechaExpedicionLayout2, "binding.textInputLayout32");
                // The text is read from the layout through getTextValue rather than from the
                // Editable. Nothing is stored while infoOriginal is null.
                infoOriginal.setFechaExpedicion(ExtensionsKt.getTextValue(fechaExpedicionLayout2));
            }
        }
    }
}
