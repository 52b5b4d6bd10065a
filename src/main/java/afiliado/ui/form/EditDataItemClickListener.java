/*
 * Writes a dropdown choice into the fragment's edited informacionNormal, and actionId decides
 * which list the clicked position indexes. The marital-status branch stores the chosen entry's
 * particula after o_2.L, which is the form EditDataClickListener compares. The nationality branch
 * stores the entry's codigoPais as text. A null list, entry or informacionNormal ends the click
 * with no change.
 */
package afiliado.ui.form;

import android.view.View;
import android.widget.AdapterView;

import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.models.estadoFamiliar.ListaEstadoFamiliarDTO;
import com.renreria.crecer.app.android.models.nacionalidades.ListaNacionalidadesDTO;
import com.renreria.crecer.app.android.models.nacionalidades.NacionalidadesDTO;

import session.ItemHolder;
import kotlin.jvm.internal.Intrinsics;
import ze.o_2;

import java.util.List;

public final class EditDataItemClickListener implements AdapterView.OnItemClickListener {
    // 0: marital status list; otherwise: nationality list
    public final int actionId;
    public final NormalPersonalFragment fragment;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j2) {
        String particula;
        switch (this.actionId) {
            case 0:
                NormalPersonalFragment fragment = this.fragment;
                int i2 = NormalPersonalFragment.INITIAL_STATE;
                // Kotlin null check on the captured fragment: a null fragment throws before any
                // list is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List<ListaEstadoFamiliarDTO> listaEstadoFamiliar = fragment.estadosFamiliares;
                if (listaEstadoFamiliar != null) {
                    // Position i indexes fragment.estadosFamiliares, so the adapter must list
                    // entries in that order; a position past its end makes List.get throw
                    // IndexOutOfBoundsException.
                    ListaEstadoFamiliarDTO listaEstadoFamiliarDTO = listaEstadoFamiliar.get(i);
                    if (listaEstadoFamiliarDTO != null) {
                        InformacionNormalDTO informacionNormal = fragment.informacionNormal;
                        if (informacionNormal != null) {
                            // A null particula is stored as null, which clears the edited marital
                            // status.
                            particula = listaEstadoFamiliarDTO.getParticula();
                            if (particula != null) {
                                particula = o_2.L(particula).toString();
                            }
                            informacionNormal.setEstadoFamiliar(particula);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                NormalPersonalFragment fragment2 = this.fragment;
                int i3 = NormalPersonalFragment.INITIAL_STATE;
                // Kotlin null check on the captured fragment, as in the other branch.
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                NacionalidadesDTO nacionalidadesDTO = ItemHolder.nacionalidades;
                if (nacionalidadesDTO != null) {
                    // Nationality positions index ItemHolder.nacionalidades, not a fragment
                    // list. The adapter must be built from that same list and order.
                    List<ListaNacionalidadesDTO> listaNacionalidades = nacionalidadesDTO.getListaNacionalidades();
                    if (listaNacionalidades != null) {
                        ListaNacionalidadesDTO listaNacionalidadesDTO = listaNacionalidades.get(i);
                        if (listaNacionalidadesDTO != null) {
                            InformacionNormalDTO informacionNormal2 = fragment2.informacionNormal;
                            if (informacionNormal2 == null) {
                                return;
                            }
                            // The code is stored as text; EditDataClickListener later parses it as
                            // an integer to compare it and to find the country name.
                            informacionNormal2.setCodigoNacionalidad(listaNacionalidadesDTO.getCodigoPais());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * actionId is fixed here and picks the branch in onItemClick.
     */
    public EditDataItemClickListener(NormalPersonalFragment normalPersonalFragment, int i) {
        this.actionId = i;
        this.fragment = normalPersonalFragment;
    }
}
