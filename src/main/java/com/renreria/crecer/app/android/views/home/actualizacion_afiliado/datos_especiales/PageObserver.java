package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_especiales;

import androidx.lifecycle.Observer;

/**
 * The page of the identity edit (EdicionIdentidadRoot.pageIndexObserver): the pager follows the
 * view model's index.
 */
public final class PageObserver implements Observer<Integer> {
    public final EdicionIdentidadRoot fragment;

    public PageObserver(EdicionIdentidadRoot fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer page) {
        if (page != null && fragment.binding.pager.getCurrentItem() != page) {
            fragment.binding.pager.setCurrentItem(page);
        }
    }
}
