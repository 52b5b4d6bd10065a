/*
 * Handles item picks in three dropdowns. Types 0 and 1 are built with the contact edit fragment
 * and serve the department and city lists. A department pick writes its code, its name and its
 * first city into currentInfo, swaps the city list and rebuilds the city adapter. A city pick
 * writes only that city. Type 2 is built with the document check fragment: it stores the chosen
 * document type and sets the document field's hint to a mask chosen by the type's code. The
 * clicked position indexes the fragment's list directly, so each list must match its adapter's
 * order.
 */
package app.afiliado.datoscontacto;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import app.binding.AbstractEditDataBinding;
import app.biometric.DocumentCheckFragment;

import com.renreria.crecer.app.android.models.DocumentModel;
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.renreria.crecer.app.android.models.ciudades.DepartamentoDTO;
import com.renreria.crecer.app.android.models.ciudades.ListaCiudadesDTO;
import com.renreria.crecer.app.android.models.ciudades.ListaDptosCiudadesDTO;
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto.EdicionDatosContacto;
import com.renreria.crecer.app.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which dropdown's item handler runs
    public final int type;

    /**
     * Held as Object because its class depends on type. Each branch casts it, so a type that does
     * not match the target's class throws ClassCastException.
     */
    public final Object target;

    /**
     * Only types 0 and 1 suit this constructor. Any other value reaches the default branch and its
     * DocumentCheckFragment cast.
     */
    public ItemClickListener(EdicionDatosContacto edicionDatosContacto, int i) {
        this.type = i;
        this.target = edicionDatosContacto;
    }

    /**
     * Always type 2, which reaches the default branch.
     */
    public ItemClickListener(DocumentCheckFragment documentCheckFragment) {
        this.type = 2;
        this.target = documentCheckFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.type) {
            case 0:
                EdicionDatosContacto edicionDatosContacto = (EdicionDatosContacto) this.target;
                int i2 = EdicionDatosContacto.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edicionDatosContacto, "this$0");
                // A null department list makes the pick do nothing. Otherwise position i must be a
                // valid index into it.
                List<ListaDptosCiudadesDTO> list = edicionDatosContacto.departamentos;
                if (list != null) {
                    ListaDptosCiudadesDTO listaDptosCiudadesDTO = list.get(i);
                    if (listaDptosCiudadesDTO != null) {
                        AbstractEditDataBinding abstractEditDataBinding = edicionDatosContacto.binding;
                        if (abstractEditDataBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DepartamentoDTO departamento = listaDptosCiudadesDTO.getDepartamento();
                        abstractEditDataBinding.departmentSpinner.setText(departamento != null ? departamento.getNombreDpto() : null, false);
                        // Each write below checks currentInfo for null again, so with no current
                        // record only the views and the city list change.
                        InformacionInternaDTO informacionInternaDTO = edicionDatosContacto.currentInfo;
                        if (informacionInternaDTO != null) {
                            DepartamentoDTO departamento2 = listaDptosCiudadesDTO.getDepartamento();
                            informacionInternaDTO.setCodigoDepartamentoResidencia(departamento2 != null ? departamento2.getCodigoDpto() : null);
                        }
                        InformacionInternaDTO informacionInternaDTO2 = edicionDatosContacto.currentInfo;
                        if (informacionInternaDTO2 != null) {
                            DepartamentoDTO departamento3 = listaDptosCiudadesDTO.getDepartamento();
                            informacionInternaDTO2.setNombreDepartamentoResidencia(departamento3 != null ? departamento3.getNombreDpto() : null);
                        }
                        InformacionInternaDTO informacionInternaDTO3 = edicionDatosContacto.currentInfo;
                        if (informacionInternaDTO3 != null) {
                            List<ListaCiudadesDTO> listaCiudades = listaDptosCiudadesDTO.getListaCiudades();
                            ListaCiudadesDTO firstCity;
                            // The first city becomes the default, and its name and code are
                            // stored. They are null when the department has no city list or its
                            // first entry is null, and an empty list makes get(0) throw.
                            informacionInternaDTO3.setNombreCiudadResidencia((listaCiudades == null || (firstCity = listaCiudades.get(0)) == null) ? null : firstCity.getNombreCiudad());
                        }
                        InformacionInternaDTO informacionInternaDTO4 = edicionDatosContacto.currentInfo;
                        if (informacionInternaDTO4 != null) {
                            List<ListaCiudadesDTO> listaCiudades = listaDptosCiudadesDTO.getListaCiudades();
                            ListaCiudadesDTO firstCity;
                            informacionInternaDTO4.setCodigoCiudadResidencia((listaCiudades == null || (firstCity = listaCiudades.get(0)) == null) ? null : firstCity.getCodigoCiudad());
                        }
                        List<ListaCiudadesDTO> listaCiudades2 = listaDptosCiudadesDTO.getListaCiudades();
                        // Stored even when null. A later city pick after choosing a department
                        // without cities then does nothing.
                        edicionDatosContacto.ciudades = listaCiudades2;
                        if (listaCiudades2 != null) {
                            // Builds the dropdown entries from each city's getCiudadCodigo, sized
                            // to the number of cities because the list is a Collection.
                            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listaCiudades2, 10));
                            Iterator<ListaCiudadesDTO> iterator2 = listaCiudades2.iterator();
                            while (iterator2.hasNext()) {
                                arrayList.add(iterator2.next().getCiudadCodigo());
                            }
                            // The adapter is rebuilt on every department pick, so the city
                            // dropdown shows only the cities of the department just chosen.
                            ArrayAdapter arrayAdapter = new ArrayAdapter(edicionDatosContacto.requireContext(), R.layout.support_simple_spinner_dropdown_item, arrayList);
                            AbstractEditDataBinding abstractEditDataBinding2 = edicionDatosContacto.binding;
                            if (abstractEditDataBinding2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            abstractEditDataBinding2.municipalitySpinner.setAdapter(arrayAdapter);
                            AbstractEditDataBinding abstractEditDataBinding3 = edicionDatosContacto.binding;
                            if (abstractEditDataBinding3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Preselects the first city's label, matching the default city stored
                            // in currentInfo above.
                            abstractEditDataBinding3.municipalitySpinner.setText(listaCiudades2.get(0).getCiudadCodigo(), false);
                        }
                    }
                }
                return;
            // City pick: only the city fields change, and the department fields stay as they were.
            case 1:
                EdicionDatosContacto edicionDatosContacto2 = (EdicionDatosContacto) this.target;
                int i3 = EdicionDatosContacto.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edicionDatosContacto2, "this$0");
                // The position indexes the ciudades list set by the latest department pick or by
                // the fragment. If that list is null, nothing changes.
                List<ListaCiudadesDTO> list2 = edicionDatosContacto2.ciudades;
                if (list2 != null) {
                    ListaCiudadesDTO listaCiudadesDTO2 = list2.get(i);
                    if (listaCiudadesDTO2 != null) {
                        InformacionInternaDTO informacionInternaDTO5 = edicionDatosContacto2.currentInfo;
                        if (informacionInternaDTO5 != null) {
                            informacionInternaDTO5.setNombreCiudadResidencia(listaCiudadesDTO2.getNombreCiudad());
                        }
                        InformacionInternaDTO informacionInternaDTO6 = edicionDatosContacto2.currentInfo;
                        if (informacionInternaDTO6 != null) {
                            informacionInternaDTO6.setCodigoCiudadResidencia(listaCiudadesDTO2.getCodigoCiudad());
                        }
                        AbstractEditDataBinding abstractEditDataBinding4 = edicionDatosContacto2.binding;
                        if (abstractEditDataBinding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The field shows getCiudadCodigo while currentInfo gets the city's name
                        // and code, the same split as in the department branch.
                        abstractEditDataBinding4.municipalitySpinner.setText(listaCiudadesDTO2.getCiudadCodigo(), false);
                        return;
                    }
                    return;
                }
                return;
            default:
                DocumentCheckFragment documentCheckFragment = (DocumentCheckFragment) this.target;
                int i4 = DocumentCheckFragment.DEFAULT_TYPE_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentCheckFragment, "this$0");
                // The position maps straight into documentTypes, and the selection is stored on
                // the fragment before its code is read.
                documentCheckFragment.selectedDocument = documentCheckFragment.documentTypes.get(i);
                DocumentModel documentModel = documentCheckFragment.selectedDocument;
                kotlin.jvm.internal.Intrinsics.checkNotNull(documentModel);
                String codigo = documentModel.getCodigo();
                // A null code throws here, before reaching the switch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codigo, "docCode");
                // Input mask for the selected document type
                String str;
                // A String switch compares with equals, so codes match only in exact case. An
                // unmatched code takes the default mask.
                switch (codigo) {
                    case "CIP":
                        str = "###########";
                        break;
                    case "DUI":
                        str = "#########";
                        break;
                    case "PAS":
                        str = "###############";
                        break;
                    case "CAR":
                        str = "##########";
                        break;
                    case "CMI":
                        str = "##########";
                        break;
                    default:
                        str = "";
                        break;
                }
                // The error is cleared first, so no error from the previously chosen type stays
                // shown under the new mask.
                View view2 = documentCheckFragment.K;
                ((EditText) (view2 != null ? view2.findViewById(com.renreria.crecer.app.android.R.id.document_input) : null)).setError(null);
                View view3 = documentCheckFragment.K;
                ((EditText) (view3 != null ? view3.findViewById(com.renreria.crecer.app.android.R.id.document_input) : null)).setHint(str);
                break;
        }
    }
}
