/*
 * Reacts to each state of the catalogue load by its code: 1 shows the progress, 0 hands off to the
 * fragment's onError, and 2 fills both dropdowns from the response. It shares state with
 * EdicionDatosContacto through the fragment's binding, departamentos, ciudades and receivedInfo
 * fields, reading some and writing others.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.renreria.crecer.app.android.models.afiliado.interna.ResponseObject;
import com.renreria.crecer.app.android.models.ciudades.DepartamentoDTO;
import com.renreria.crecer.app.android.models.ciudades.ListaCiudadesDTO;
import com.renreria.crecer.app.android.models.ciudades.ListaDptosCiudadesDTO;

import java.util.ArrayList;
import java.util.List;

import app.binding.AbstractEditDataBinding;
import app.tools.AsyncResult;

/**
 * The catalogues of the contact edit (EdicionDatosContacto.resultObserver): while they load the
 * progress shows; once loaded the department dropdown lists the departments in the order of
 * departamentos (the position ItemClickListener reads), and the city dropdown the cities of the
 * affiliate's department, each showing the current value. A failed load hides the form and shows
 * the error.
 */
public final class CataloguesObserver implements Observer<AsyncResult<ResponseObject>> {
    public final EdicionDatosContacto fragment;

    public CataloguesObserver(EdicionDatosContacto fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AsyncResult<ResponseObject> result) {
        AbstractEditDataBinding binding = fragment.binding;
        // Any code other than 1 hides the progress, including a success that carries no value,
        // which then changes nothing else.
        binding.progressBar.setVisibility(result.code == 1 ? View.VISIBLE : View.GONE);
        if (result.code == 0) {
            fragment.onError();
        } else if (result.code == 2 && result.value != null) {
            List<ListaDptosCiudadesDTO> departamentos = result.value.getDepatamentos();
            // A missing list becomes an empty one, so the loop below and the fragment never see a
            // null list.
            fragment.departamentos = departamentos == null ? new ArrayList<>() : departamentos;
            InformacionInternaDTO received = fragment.receivedInfo;
            List<String> names = new ArrayList<>();
            for (ListaDptosCiudadesDTO item : fragment.departamentos) {
                DepartamentoDTO departamento = item.getDepartamento();
                // A department with no data still adds a null name, so names keeps the same
                // positions as departamentos.
                names.add(departamento == null ? null : departamento.getNombreDpto());
                // Codes are compared as strings, for example code 5 matches "5". If several match,
                // the last one wins. If none match, ciudades keeps whatever it held before.
                if (departamento != null && received != null
                        && String.valueOf(departamento.getCodigoDpto()).equals(received.getCodigoDepartamentoResidencia())) {
                    fragment.ciudades = item.getListaCiudades();
                }
            }
            binding.departmentSpinner.setAdapter(new ArrayAdapter<>(fragment.requireContext(),
                    R.layout.support_simple_spinner_dropdown_item, names));
            List<String> cities = new ArrayList<>();
            if (fragment.ciudades != null) {
                for (ListaCiudadesDTO ciudad : fragment.ciudades) {
                    cities.add(ciudad.getCiudadCodigo());
                }
            }
            binding.municipalitySpinner.setAdapter(new ArrayAdapter<>(fragment.requireContext(),
                    R.layout.support_simple_spinner_dropdown_item, cities));
            if (received != null) {
                // Passing false to setText shows the affiliate's current values without filtering
                // the dropdowns or opening their suggestions.
                binding.departmentSpinner.setText(received.getNombreDepartamentoResidencia(), false);
                binding.municipalitySpinner.setText(received.getCiudadCodigo(), false);
            }
        }
    }
}
