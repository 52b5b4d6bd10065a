package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales;

import androidx.lifecycle.Observer;

/**
 * The page of the personal-data edit (EdicionDatosPersonalesRoot.pageObserver): the pager follows
 * the view model's index.
 */
public final class PageObserver implements Observer<Integer> {
    public final EdicionDatosPersonalesRoot fragment;

    public PageObserver(EdicionDatosPersonalesRoot fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer page) {
        if (page != null && fragment.binding.pager.getCurrentItem() != page) {
            fragment.binding.pager.setCurrentItem(page);
        }
    }
}
