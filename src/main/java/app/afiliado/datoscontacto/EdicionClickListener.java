/*
 * Handles three clicks on the contact edit screen, chosen by the type given at construction. Types
 * 0 and 1 leave the screen and call sendResult(false). Type 0 also hides the keyboard and
 * navigates up from the clicked view, while type 1 uses the fragment's NavController. Any other
 * type is the save action: it requires the terms check box, validates every field in editFields,
 * and then opens either an e-mail confirmation dialog or the changes dialog. It reads the
 * fragment's binding, currentInfo and receivedInfo, so those must be set before a save click.
 */
package app.afiliado.datoscontacto;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto.EdicionDatosContacto;
import app.binding.AbstractEditDataBinding;

public final class EdicionClickListener implements View.OnClickListener {
    // Selects which button's click handler runs
    public final int type;
    /**
     * The screen whose state each branch reads and whose dialogs it opens.
     */
    public final EdicionDatosContacto fragment;

    public EdicionClickListener(EdicionDatosContacto edicionDatosContacto, int i) {
        this.type = i;
        this.fragment = edicionDatosContacto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        EdicionDatosContacto edicionDatosContacto = this.fragment;
        switch (i) {
            case 0:
                int i3 = EdicionDatosContacto.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edicionDatosContacto, "this$0");
                ExtensionsKt.hideKeyboard(edicionDatosContacto);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                ExtensionsKt.navigateUp(view);
                // In both back branches, sendResult runs only after the navigation call has been
                // made.
                edicionDatosContacto.sendResult(false);
                break;
            case 1:
                int i4 = EdicionDatosContacto.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edicionDatosContacto, "this$0");
                NavHostFragment.findNavController(edicionDatosContacto).navigateUp();
                edicionDatosContacto.sendResult(false);
                break;
            // Every type other than 0 and 1 lands here, for example 2.
            default:
                int i5 = EdicionDatosContacto.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edicionDatosContacto, "this$0");
                AbstractEditDataBinding abstractEditDataBinding = edicionDatosContacto.binding;
                if (abstractEditDataBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean isChecked = abstractEditDataBinding.termsCheckBox.isChecked();
                // Unchecked terms stop the save. A type 4 dialog with the single message
                // R.string.aceptar_terminos is shown, and no field is validated.
                if (!isChecked) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("typeDialog", 4);
                    bundle.putString("tipoEdicion", "INTERNA");
                    bundle.putStringArrayList("datosList", kotlin.collections.CollectionsKt.arrayListOf(new String[]{edicionDatosContacto.getString(R.string.aceptar_terminos)}));
                    bundle.putBoolean("viewCancel", false);
                    edicionDatosContacto.showDialog(bundle, true);
                } else if (ExtensionsKt.validateFields(edicionDatosContacto.editFields)) {
                    InformacionInternaDTO informacionInternaDTO = edicionDatosContacto.currentInfo;
                    String correo = informacionInternaDTO != null ? informacionInternaDTO.getCorreo() : null;
                    InformacionInternaDTO informacionInternaDTO2 = edicionDatosContacto.receivedInfo;
                    if (informacionInternaDTO2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
                        throw null;
                    }
                    // Intrinsics.areEqual treats two nulls as equal. A null current e-mail,
                    // including one caused by a null currentInfo, together with a null received
                    // e-mail therefore goes to the changes dialog.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(correo, informacionInternaDTO2.getCorreo())) {
                        // The e-mail changed: ask for confirmation of the new address
                        Bundle bundle = new Bundle();
                        InformacionInternaDTO received = edicionDatosContacto.receivedInfo;
                        if (received == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
                            throw null;
                        }
                        // The dialog gets both the old and the new address. newMail is null when
                        // currentInfo is null.
                        bundle.putString("localMail", received.getCorreo());
                        InformacionInternaDTO current = edicionDatosContacto.currentInfo;
                        bundle.putString("newMail", current != null ? current.getCorreo() : null);
                        bundle.putInt("typeDialog", 3);
                        bundle.putString("tipoEdicion", "INTERNA");
                        bundle.putBoolean("viewCancel", false);
                        edicionDatosContacto.showDialog(bundle, false);
                    } else {
                        edicionDatosContacto.showChangesDialog(false);
                    }
                }
                break;
        }
    }
}
