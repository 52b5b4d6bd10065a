package app.afiliado.datoscontacto;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.renreria.crecer.app.android.models.ciudades.DepartamentoDTO;
import com.renreria.crecer.app.android.models.ciudades.ListaCiudadesDTO;
import com.renreria.crecer.app.android.models.ciudades.ListaDptosCiudadesDTO;
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto.EdicionDatosContacto;

import java.util.ArrayList;
import java.util.List;

/**
 * Types 0 (department) and 1 (city) of ItemClickListener, as it has them. ItemClickListener stays
 * out of the build with DocumentCheckFragment, its type 2, which needs it in turn; when both come
 * in, the contact edit goes back to it and this class goes.
 */
public final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final EdicionDatosContacto fragment;

    public ContactItemClickListener(EdicionDatosContacto fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        InformacionInternaDTO current = fragment.currentInfo;
        if (type == 0) {
            List<ListaDptosCiudadesDTO> list = fragment.departamentos;
            ListaDptosCiudadesDTO item = list == null ? null : list.get(i);
            if (item == null) {
                return;
            }
            // The department's code and name go into currentInfo, and the city defaults to its
            // first city.
            DepartamentoDTO departamento = item.getDepartamento();
            fragment.binding.departmentSpinner.setText(departamento != null ? departamento.getNombreDpto() : null, false);
            List<ListaCiudadesDTO> listaCiudades = item.getListaCiudades();
            ListaCiudadesDTO firstCity = listaCiudades == null ? null : listaCiudades.get(0);
            if (current != null) {
                current.setCodigoDepartamentoResidencia(departamento != null ? departamento.getCodigoDpto() : null);
                current.setNombreDepartamentoResidencia(departamento != null ? departamento.getNombreDpto() : null);
                current.setNombreCiudadResidencia(firstCity == null ? null : firstCity.getNombreCiudad());
                current.setCodigoCiudadResidencia(firstCity == null ? null : firstCity.getCodigoCiudad());
            }
            // Later city clicks index into this department's cities.
            fragment.ciudades = listaCiudades;
            if (listaCiudades != null) {
                ArrayList<String> labels = new ArrayList<>();
                for (ListaCiudadesDTO ciudad : listaCiudades) {
                    labels.add(ciudad.getCiudadCodigo());
                }
                fragment.binding.municipalitySpinner.setAdapter(new ArrayAdapter<>(fragment.requireContext(),
                        R.layout.support_simple_spinner_dropdown_item, labels));
                fragment.binding.municipalitySpinner.setText(listaCiudades.get(0).getCiudadCodigo(), false);
            }
        } else {
            List<ListaCiudadesDTO> list = fragment.ciudades;
            ListaCiudadesDTO ciudad = list == null ? null : list.get(i);
            if (ciudad == null) {
                return;
            }
            if (current != null) {
                current.setNombreCiudadResidencia(ciudad.getNombreCiudad());
                current.setCodigoCiudadResidencia(ciudad.getCodigoCiudad());
            }
            fragment.binding.municipalitySpinner.setText(ciudad.getCiudadCodigo(), false);
        }
    }
}
