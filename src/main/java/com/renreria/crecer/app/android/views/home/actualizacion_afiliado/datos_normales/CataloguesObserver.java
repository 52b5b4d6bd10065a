/*
 * Handles each load state by its code: 1 shows the progress, 0 shows a generic error dialog, and 2
 * with a value stores both catalogues and reveals the form. It then asks the fragment to select
 * the affiliate's entries. Each select method receives null when its catalogue came back missing.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renreria.crecer.app.android.models.afiliado.interna.CombineNacionalidadFamiliar;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

import app.binding.InformacionNormalBinding;
import app.tools.AsyncResult;
import session.ItemHolder;

/**
 * The nationalities and family states DatosPersonales fetched (its combinedObserver): kept in
 * ItemHolder for the edit, and the affiliate's two shown by name. A failed fetch shows the error.
 */
public final class CataloguesObserver implements Observer<AsyncResult<CombineNacionalidadFamiliar>> {
    public final DatosPersonales fragment;

    public CataloguesObserver(DatosPersonales fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AsyncResult<CombineNacionalidadFamiliar> result) {
        InformacionNormalBinding binding = fragment.binding;
        // Only code 1 keeps the progress visible. A success without a value hides it and leaves
        // the form as it was.
        binding.progressEdicionNormal.setVisibility(result.code == 1 ? View.VISIBLE : View.GONE);
        if (result.code == 0) {
            ExtensionsKt.showErrorDialog(fragment.requireContext(), null);
        } else if (result.code == 2 && result.value != null) {
            // The catalogues are stored in static fields, so they outlive this fragment and
            // replace any left by an earlier load.
            ItemHolder.nacionalidades = result.value.getNacionalidades();
            ItemHolder.estadoFamiliar = result.value.getEstadoFamiliar();
            binding.scrollView2.setVisibility(View.VISIBLE);
            fragment.selectNacionalidad(ItemHolder.nacionalidades == null ? null : ItemHolder.nacionalidades.getListaNacionalidades());
            fragment.selectEstadoFamiliar(ItemHolder.estadoFamiliar == null ? null : ItemHolder.estadoFamiliar.getListaEstadoFamiliar());
        }
    }
}
