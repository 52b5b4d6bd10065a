/*
 * Keeps the document number in the fragment's infoOriginal in step with what the user types. After
 * each edit of the textInputLayout28 field, afterTextChanged runs validateField on it and writes
 * the field's text back with setNumeroDocumento. The watcher holds no state of its own. It reads
 * binding and infoOriginal from the fragment on every call, so binding must be set before any text
 * change reaches it.
 */
package app.afiliado.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.IdentidadBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentNumberWatcher implements TextWatcher {

    public final IdentityEditFragment fragment;

    public DocumentNumberWatcher(IdentityEditFragment fragment) {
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
        // If the fragment's binding is still null this throws, so no edit is handled before the
        // view is bound.
        IdentidadBinding identidadBinding = this.fragment.binding;
        if (identidadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextInputLayout numeroDocumentoLayout = identidadBinding.textInputLayout28;
        Intrinsics.checkNotNullExpressionValue(numeroDocumentoLayout, "binding.textInputLayout28");
        // Only text that passes validateField, or an emptied field, is copied. Otherwise the last
        // valid number stays in infoOriginal.
        if (ExtensionsKt.validateField(numeroDocumentoLayout) || editable.length() == 0) {
            IdentityEditFragment fragment = this.fragment;
            InformacionEspecialDTO infoOriginal = fragment.infoOriginal;
            if (infoOriginal != null) {
                IdentidadBinding identidadBinding2 = fragment.binding;
                if (identidadBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextInputLayout numeroDocumentoLayout2 = identidadBinding2.textInputLayout28;
                Intrinsics.checkNotNullExpressionValue(numeroDocumentoLayout2, "binding.textInputLayout28");
                // The value is read again from the layout through getTextValue, not from the
                // Editable passed in. It is dropped when infoOriginal is null.
                infoOriginal.setNumeroDocumento(ExtensionsKt.getTextValue(numeroDocumentoLayout2));
            }
        }
    }
}
