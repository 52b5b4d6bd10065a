/*
 * Observes LiveData for an IdentityDocsEditFragment, which it changes directly. Mode 0 reacts to a
 * Boolean emission by recomputing whether the documents count as accepted. Accepted means every
 * file is selected and the checkbox is ticked, and the binding is written only when it disagrees.
 * Any other mode takes combined special and edited data, resets the fragment's documents,
 * selection and change flag, and replaces its differences. It then builds one file group for the
 * document type and hands the fragment's list to its adapter for redraw.
 */
package app.afiliado.form;

import androidx.lifecycle.Observer;

import afiliado.ui.form.SelectFile;
import app.adapters.DocsAdapter;
import app.binding.TermsAcceptBinding;
import app.miroro.model.CombineEspecialEditados;
import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FormObserver implements Observer {
    /**
     * Mode 0 handles the Boolean stream; any other value handles CombineEspecialEditados.
     */
    public final int mode;

    public final IdentityDocsEditFragment owner;

    public FormObserver(IdentityDocsEditFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.mode) {
            case 0: {
                IdentityDocsEditFragment fragment = this.owner;
                Boolean nextValue = (Boolean)p0;
                int initialIndex = IdentityDocsEditFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                boolean expected;
                // binding is a late-initialised property, so reading it before the view is bound
                // throws instead of yielding null.
                TermsAcceptBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Boolean accepted = binding.accepted;
                // expected is false without all files; with all files it follows the checkbox,
                // e.g. all files selected but box unticked gives false.
                if (!fragment.areAllFilesSelected()) {
                    expected = false;
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    expected = binding.checkBox.isChecked();
                }

                // accepted may be null while expected is always boxed to a non-null Boolean, so an
                // unset binding never compares equal and is always written.
                boolean same = kotlin.jvm.internal.Intrinsics.areEqual(accepted, expected);
                if (!same) { // если нет совпадений
                    TermsAcceptBinding targetBinding = fragment.binding;
                    if (targetBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Recomputes the same rule as expected, reading the selection and checkbox
                    // again.
                    boolean newAccepted = fragment.areAllFilesSelected();
                    if (!newAccepted) {
                        newAccepted = false;
                    } else {
                        TermsAcceptBinding checkBinding = fragment.binding;
                        if (checkBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        newAccepted = checkBinding.checkBox.isChecked();
                    }

                    // то изменяем состояние "принятия документов"
                    targetBinding.setAccepted(newAccepted);
                }
                return;
            }
            default: {
                IdentityDocsEditFragment fragment = this.owner;
                CombineEspecialEditados combineEspecialEditados = (CombineEspecialEditados)p0;
                int initialIndex = IdentityDocsEditFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cleared first so each emission rebuilds the list rather than appending to the
                // previous type's group.
                fragment.documents.clear();

                fragment.selectedPosition = null;
                fragment.selectedFile = null;

                // A fresh load starts with no pending changes.
                fragment.getViewModel().getHasChanges().setValue(false);

                List<ItemDiferentes> editados = combineEspecialEditados.editados;
                // A null editados keeps the previous differences.
                if (editados != null) {
                    fragment.differences.clear();

                    fragment.differences.addAll(editados);
                }

                InformacionEspecialDTO especial = combineEspecialEditados.especial;
                // With a null especial or a null type, documents stays empty and the adapter is
                // not updated.
                if (especial != null) {
                    fragment.informacionEspecial = especial; // сохраняем текущий тип документа
                    String tipoDocumento = especial.getTipoDocumento();
                    if (tipoDocumento != null) {
                        // When this check against "DUI" passes, the group gets two file slots,
                        // otherwise one.
                        if (ze.k_2.j(tipoDocumento, "DUI", true)) {
                            // заносим идентифкацию
                            ArrayList<SelectFile> groups = fragment.documents;
                            // Each slot starts as an empty string.
                            String[] files = new String[2];

                            for(int index = 0; index < 2; ++index) {
                                files[index] = "";
                            }

                            ArrayList fileList = kotlin.collections.CollectionsKt.arrayListOf(files);
                            groups.add(new SelectFile(tipoDocumento, fileList));
                        } else {
                            // заносим идентифкацию
                            ArrayList<SelectFile> groups = fragment.documents;
                            String[] files = new String[1];
                            files[0] = "";
                            ArrayList fileList = kotlin.collections.CollectionsKt.arrayListOf(files);
                            groups.add(new SelectFile(tipoDocumento, fileList));
                        }

                        // устанавливаем в список идент
                        DocsAdapter adapter = fragment.getAdapter();
                        ArrayList<SelectFile> items = fragment.documents;
                        // Throws if the adapter getter returned null, before its list is replaced.
                        Objects.requireNonNull(adapter);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
                        // The adapter takes the fragment's list itself, not a copy, so later
                        // changes to documents reach it.
                        adapter.items = items;
                        // The whole list was rebuilt, so every row is redrawn.
                        fragment.getAdapter().notifyDataSetChanged(); // принудительно обновляем
                    }
                }
                return;
            }
        }
    }
}
