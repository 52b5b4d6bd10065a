/*
 * Observes LiveData for NormalDocsFragment in one of two modes chosen by kind. Kind 0 receives
 * CombinedNormalEdits and rebuilds the fragment's list of required document groups. It clears the
 * list and the selected indexes, stores differentItems and the edited info, compares the edited
 * fields with those in ItemHolder.item, adds a group for each proof a change calls for, and hands
 * the list to the adapter. Any other kind recomputes whether the binding's editable flag should be
 * on, which needs every file present and the terms box ticked.
 */
package afiliado.ui.form;

import androidx.lifecycle.Observer;

import app.adapters.DocsAdapter;
import app.binding.AbstractRecyclerBinding;
import app.model.combined.CombinedNormalEdits;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes;

import compat.Compat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import session.ItemHolder;

public final class FormObserver implements Observer {
    public final int kind;
    public final NormalDocsFragment fragment;

    public FormObserver(NormalDocsFragment normalDocsFragment, int i) {
        this.kind = i;
        this.fragment = normalDocsFragment;
    }

    private AbstractRecyclerBinding requireBinding() {
        AbstractRecyclerBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    // True when a document group with the given name is already listed
    private boolean hasGroup(int nameRes) {
        for (SelectFile group : this.fragment.documentGroups) {
            // Compares against the localized text, so a group only counts as present if its name
            // is stored as the same resource string that addGroupIfMissing uses.
            if (Intrinsics.areEqual(group.name, this.fragment.getString(nameRes))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a group with a single empty photo slot unless one with that name already exists, so the
     * nit and isss groups never appear twice when both a name field and a number change.
     */
    private void addGroupIfMissing(int nameRes) {
        if (!hasGroup(nameRes)) {
            this.fragment.documentGroups.add(new SelectFile(this.fragment.getString(nameRes), Compat.mutableListOf(new String[]{""})));
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                CombinedNormalEdits edits = (CombinedNormalEdits) obj;
                // Starting from an empty list means the groups reflect only the latest edits; the
                // indexes are reset because they pointed into the old list.
                this.fragment.documentGroups.clear();
                this.fragment.groupIndex = null;
                this.fragment.fileIndex = null;
                // booleanLiveData is set to false on every emission, even when an early return
                // below stops the rebuild.
                this.fragment.getViewModel().getBooleanLiveData().setValue(Boolean.FALSE);
                List<ItemDiferentes> differentItems = edits.differentItems;
                // A null list keeps the previous differentItems instead of clearing them.
                if (differentItems != null) {
                    this.fragment.differentItems.clear();
                    this.fragment.differentItems.addAll(differentItems);
                }
                InformacionNormalDTO editedInfo = edits.normalInfo;
                // If the edited info, the stored item, its normal or special info, or the document
                // type is missing, the method returns with the group list left empty and the
                // adapter not refreshed.
                if (editedInfo == null) {
                    return;
                }
                this.fragment.personalInfo = editedInfo;
                ItemDTO item = ItemHolder.item;
                if (item == null) {
                    return;
                }
                InformacionNormalDTO currentInfo = item.getInformacionNormal();
                if (currentInfo == null) {
                    return;
                }
                ItemDTO specialItem = ItemHolder.item;
                if (specialItem == null) {
                    return;
                }
                InformacionEspecialDTO specialInfo = specialItem.getInformacionEspecial();
                if (specialInfo == null) {
                    return;
                }
                String tipoDocumento = specialInfo.getTipoDocumento();
                if (tipoDocumento == null) {
                    return;
                }
                // A DUI needs two photos, any other identity document one
                SelectFile document;
                // The group name keeps the raw tipoDocumento text, whatever its case.
                if (StringsKt.equals(tipoDocumento, "DUI", true)) {
                    document = new SelectFile(tipoDocumento, Compat.mutableListOf(new String[]{"", ""}));
                } else {
                    document = new SelectFile(tipoDocumento, Compat.mutableListOf(new String[]{""}));
                }
                this.fragment.documentGroups.add(document);
                // A difference in any of these seven fields requires both the nit and isss groups.
                // Example: if only segundoApellido changed, nit and isss are added; if numeroIsss
                // also changed, the later isss check finds the group and adds nothing.
                if (!Intrinsics.areEqual(currentInfo.getPrimerNombre(), editedInfo.getPrimerNombre())
                        || !Intrinsics.areEqual(currentInfo.getSegundoNombre(), editedInfo.getSegundoNombre())
                        || !Intrinsics.areEqual(currentInfo.getPrimerApellido(), editedInfo.getPrimerApellido())
                        || !Intrinsics.areEqual(currentInfo.getSegundoApellido(), editedInfo.getSegundoApellido())
                        || !Intrinsics.areEqual(currentInfo.getApellidoCasada(), editedInfo.getApellidoCasada())
                        || !Intrinsics.areEqual(currentInfo.getEstadoFamiliar(), editedInfo.getEstadoFamiliar())
                        || !Intrinsics.areEqual(currentInfo.getGenero(), editedInfo.getGenero())) {
                    addGroupIfMissing(R.string.nit);
                    addGroupIfMissing(R.string.isss);
                }
                if (!Intrinsics.areEqual(currentInfo.getConocidoPor(), editedInfo.getConocidoPor())) {
                    // These three groups skip the duplicate check; each condition runs once per
                    // rebuild after the clear, so none of them can repeat.
                    this.fragment.documentGroups.add(new SelectFile(this.fragment.getString(R.string.juicio_identidad), Compat.mutableListOf(new String[]{""})));
                }
                if (!Intrinsics.areEqual(currentInfo.getFechaNacimientoFormateada(), editedInfo.getFechaNacimientoFormateada())) {
                    this.fragment.documentGroups.add(new SelectFile(this.fragment.getString(R.string.partida_nac), Compat.mutableListOf(new String[]{""})));
                }
                if (!Intrinsics.areEqual(currentInfo.getNumeroIsss(), editedInfo.getNumeroIsss())) {
                    addGroupIfMissing(R.string.isss);
                }
                if (!Intrinsics.areEqual(currentInfo.getNumeroInpep(), editedInfo.getNumeroInpep())) {
                    this.fragment.documentGroups.add(new SelectFile(this.fragment.getString(R.string.inpep), Compat.mutableListOf(new String[]{""})));
                }
                if (!Intrinsics.areEqual(currentInfo.numberNit(), editedInfo.numberNit())) {
                    addGroupIfMissing(R.string.nit);
                }
                DocsAdapter docsAdapter = this.fragment.adapter;
                if (docsAdapter != null) {
                    // The adapter gets the fragment's own list rather than a copy.
                    docsAdapter.items = this.fragment.documentGroups;
                }
                DocsAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    // A full refresh is used because the whole list has been rebuilt.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                // editable is a Boolean and may be null; a null never equals the computed value,
                // so it is always replaced.
                Boolean current = requireBinding().editable;
                boolean valid;
                if (this.fragment.allFilesPresent()) {
                    valid = requireBinding().acceptCheckBox.isChecked();
                } else {
                    valid = false;
                }
                // The binding is written only when the value actually changes.
                if (!Intrinsics.areEqual(current, valid)) {
                    AbstractRecyclerBinding binding = requireBinding();
                    boolean enable;
                    if (this.fragment.allFilesPresent()) {
                        enable = requireBinding().acceptCheckBox.isChecked();
                    } else {
                        enable = false;
                    }
                    binding.setEditable(enable);
                }
                return;
            }
        }
    }
}
