/*
 * Handles a tap on one of the identity form's dropdowns and writes the picked entry into the
 * fragment's infoOriginal. One class serves several dropdowns, and kind chooses the branch: 0 for
 * document type, 1 for country, 2 for department and any other value for city. Each branch takes
 * the entry at position from the matching fragment list, so that list and the dropdown's adapter
 * must share one order. It then shows the entry's label and copies its codes and names into
 * infoOriginal, skipping the copy when infoOriginal is null. The department branch also replaces
 * the fragment's ciudades list and the municipio adapter, which the city branch later indexes
 * into.
 */
package app.afiliado.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.renreria.crecer.app.android.models.ciudades.DepartamentoDTO;
import com.renreria.crecer.app.android.models.ciudades.ListaCiudadesDTO;
import com.renreria.crecer.app.android.models.ciudades.ListaDptosCiudadesDTO;
import com.renreria.crecer.app.android.models.documentos.ListaTipoDocumentoDTO;
import com.renreria.crecer.app.android.models.paises.ListaPaisesDTO;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.IdentidadBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {

    public final IdentityEditFragment fragment;
    /**
     * Selects the branch in onItemClick. It is fixed at construction, so each dropdown needs its
     * own instance.
     */
    public final int kind;

    public DropdownItemClickListener(IdentityEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        int kind = this.kind;
        boolean z = false;
        boolean areEqual;
        String str2 = null;
        switch (kind) {
            case 0:
                IdentityEditFragment this$0 = this.fragment;
                int i = IdentityEditFragment.ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The entry at position in tiposDocumento, which must match the documento
                // adapter's order. A position out of range throws from get.
                ListaTipoDocumentoDTO selectedCountry = this$0.tiposDocumento.get(position);
                IdentidadBinding identidadBinding = this$0.binding;
                if (identidadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // Passing false to setText stops the AutoCompleteTextView from filtering, so the
                // dropdown does not reopen with a narrowed list.
                identidadBinding.documento.setText(selectedCountry.getNombreCompuesto(), false);
                InformacionEspecialDTO infoOriginal = this$0.infoOriginal;
                if (infoOriginal != null) {
                    infoOriginal.setTipoDocumento(selectedCountry.codDocumento());
                }
                InformacionEspecialDTO infoOriginal2 = this$0.infoOriginal;
                if (infoOriginal2 != null) {
                    infoOriginal2.setDocumentMask(selectedCountry.maskDocument());
                }
                String codDocumento = selectedCountry.codDocumento();
                // Limits are updated only when the type has a code. With a null code the previous
                // limits stay.
                if (codDocumento != null) {
                    this$0.updateDocumentLimits(codDocumento);
                }
                IdentidadBinding identidadBinding2 = this$0.binding;
                if (identidadBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextInputLayout textInputLayout = identidadBinding2.documentoLayout;
                InformacionEspecialDTO infoOriginal3 = this$0.informacionEspecial;
                String tipoDocumento;
                String tipoAnterior;
                // The earlier type is read from informacionEspecial, not from infoOriginal, which
                // was just overwritten. It is trimmed so that padded codes still match the switch
                // cases.
                if (infoOriginal3 == null || (tipoDocumento = infoOriginal3.getTipoDocumento()) == null) {
                    tipoAnterior = null;
                } else {
                    tipoAnterior = StringsKt.trim((CharSequence) tipoDocumento).toString();
                }
                // Helper text shown when switching between DUI and passport/card types
                if (tipoAnterior != null) {
                    // The null guard is needed because a switch on a null String throws. Example:
                    // earlier PAS and new DUI gives cambio_pas; earlier DUI and new CAR gives
                    // cambio_dui; earlier CAR and new PAS, or any unlisted earlier type, leaves
                    // str2 null.
                    switch (tipoAnterior) {
                        case "CAR":
                        case "PAS":
                            areEqual = Intrinsics.areEqual(selectedCountry.codDocumento(), "DUI");
                            if (areEqual) {
                                str2 = this$0.getString(R.string.cambio_pas);
                            }
                            break;
                        case "DUI":
                            areEqual = Intrinsics.areEqual(selectedCountry.codDocumento(), "PAS");
                            if (!areEqual) {
                                areEqual = Intrinsics.areEqual(selectedCountry.codDocumento(), "CAR");
                            }
                            if (areEqual) {
                                str2 = this$0.getString(R.string.cambio_dui);
                                break;
                            }
                            break;
                    }
                }
                // A null str2 clears any helper text left from an earlier selection.
                textInputLayout.setHelperText(str2);
                IdentidadBinding identidadBinding3 = this$0.binding;
                if (identidadBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                EditText editText = identidadBinding3.textInputLayout28.getEditText();
                // checkNotNull throws if textInputLayout28 has no EditText.
                Intrinsics.checkNotNull(editText);
                // The number is cleared because the type, mask and limits changed. This edit also
                // fires DocumentNumberWatcher, which copies the emptied number to infoOriginal.
                editText.setText(null);
                return;
            // Country branch: besides the code and name, this sets the binding's active flag from
            // the country code.
            case 1:
                IdentityEditFragment this$02 = this.fragment;
                int i2 = IdentityEditFragment.ZERO;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ListaPaisesDTO selectedCountry2 = this$02.paises.get(position);
                IdentidadBinding identidadBinding4 = this$02.binding;
                if (identidadBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                identidadBinding4.pais.setText(selectedCountry2.getPaisCodigo(), false);
                InformacionEspecialDTO infoOriginal4 = this$02.infoOriginal;
                if (infoOriginal4 != null) {
                    infoOriginal4.setCodigoPaisExpedicion(selectedCountry2.getCodigoPais());
                }
                InformacionEspecialDTO infoOriginal5 = this$02.infoOriginal;
                if (infoOriginal5 != null) {
                    infoOriginal5.setNombrePaisExpedicion(selectedCountry2.getNombrePais());
                }
                IdentidadBinding identidadBinding5 = this$02.binding;
                if (identidadBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                String codigoPais = selectedCountry2.getCodigoPais();
                // The code is parsed as an integer, so a non-numeric code throws
                // NumberFormatException. A null code or any value other than 222 sets z to true.
                // Exactly 222 leaves it false, so setActive receives false.
                if (!(codigoPais != null && Integer.parseInt(codigoPais) == 222)) {
                    z = true;
                }
                identidadBinding5.setActive(z);
                return;
            case 2:
                IdentityEditFragment this$03 = this.fragment;
                int i3 = IdentityEditFragment.ZERO;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ListaDptosCiudadesDTO selectedDpto = this$03.departamentos.get(position);
                IdentidadBinding identidadBinding6 = this$03.binding;
                if (identidadBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                AutoCompleteTextView autoCompleteTextView = identidadBinding6.departamento;
                DepartamentoDTO departamento = selectedDpto.getDepartamento();
                // A department entry without a DepartamentoDTO shows no label and stores a null
                // code and name.
                autoCompleteTextView.setText(departamento != null ? departamento.getDepartamentoCompuesto() : null, false);
                InformacionEspecialDTO infoOriginal6 = this$03.infoOriginal;
                if (infoOriginal6 != null) {
                    DepartamentoDTO departamento2 = selectedDpto.getDepartamento();
                    infoOriginal6.setCodigoDepartamentoExpedicion(departamento2 != null ? departamento2.getCodigoDpto() : null);
                }
                InformacionEspecialDTO infoOriginal7 = this$03.infoOriginal;
                if (infoOriginal7 != null) {
                    DepartamentoDTO departamento3 = selectedDpto.getDepartamento();
                    infoOriginal7.setNombreDepartamentoExpedicion(departamento3 != null ? departamento3.getNombreDpto() : null);
                }
                // When the entry has no city list, ciudades, the municipio adapter and the stored
                // municipality keep their previous values.
                List<ListaCiudadesDTO> listaCiudades = selectedDpto.getListaCiudades();
                if (listaCiudades != null) {
                    this$03.ciudades = listaCiudades;
                    // The labels are built from the cities in list order, so a position in the
                    // municipio dropdown indexes the same city in ciudades.
                    // collectionSizeOrDefault only presizes the list.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listaCiudades, 10));
                    Iterator<ListaCiudadesDTO> it = listaCiudades.iterator();
                    while (it.hasNext()) {
                        arrayList.add(it.next().getCiudadCodigo());
                    }
                    ArrayAdapter arrayAdapter2 = new ArrayAdapter(this$03.requireContext(),
                            com.renreria.crecer.app.android.R.layout.support_simple_spinner_dropdown_item, arrayList);
                    IdentidadBinding identidadBinding7 = this$03.binding;
                    if (identidadBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    identidadBinding7.municipio.setAdapter(arrayAdapter2);
                    IdentidadBinding identidadBinding8 = this$03.binding;
                    if (identidadBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // The first city is preselected and stored, so the stored municipality belongs
                    // to the newly chosen department. An empty city list makes get(0) throw.
                    identidadBinding8.municipio.setText(this$03.ciudades.get(0).getCiudadCodigo(), false);
                    InformacionEspecialDTO infoOriginal8 = this$03.infoOriginal;
                    if (infoOriginal8 != null) {
                        infoOriginal8.setCodigoMunicipioExpedicion(this$03.ciudades.get(0).getCodigoCiudad());
                    }
                    InformacionEspecialDTO infoOriginal9 = this$03.infoOriginal;
                    if (infoOriginal9 != null) {
                        infoOriginal9.setNombreMunicipioExpedicion(this$03.ciudades.get(0).getNombreCiudad());
                        return;
                    }
                    return;
                }
                return;
            // Any kind other than 0, 1 or 2 lands here. Position indexes ciudades, which must
            // match the order of the municipio adapter built in the department branch.
            default:
                IdentityEditFragment this$05 = this.fragment;
                int i4 = IdentityEditFragment.ZERO;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                ListaCiudadesDTO selectedCity = this$05.ciudades.get(position);
                IdentidadBinding identidadBinding9 = this$05.binding;
                if (identidadBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                identidadBinding9.municipio.setText(selectedCity.getCiudadCodigo(), false);
                InformacionEspecialDTO infoOriginal10 = this$05.infoOriginal;
                if (infoOriginal10 != null) {
                    infoOriginal10.setCodigoMunicipioExpedicion(selectedCity.getCodigoCiudad());
                }
                InformacionEspecialDTO infoOriginal11 = this$05.infoOriginal;
                if (infoOriginal11 != null) {
                    infoOriginal11.setNombreMunicipioExpedicion(selectedCity.getNombreCiudad());
                    return;
                }
                return;
        }
    }
}
