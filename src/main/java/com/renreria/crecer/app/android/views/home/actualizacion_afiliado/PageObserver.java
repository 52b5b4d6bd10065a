package com.renreria.crecer.app.android.views.home.actualizacion_afiliado;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;

/**
 * The page of an edit with a pager (the identity and personal-data roots): the pager follows the
 * view model's index. The pager is asked for on each change, since the observer is made before
 * the root's view.
 */
public final class PageObserver implements Observer<Integer> {
    public final Function0<ViewPager2> pager;

    public PageObserver(Function0<ViewPager2> pager) {
        this.pager = pager;
    }

    @Override
    public void onChanged(Integer page) {
        ViewPager2 current = pager.invoke();
        if (page != null && current.getCurrentItem() != page) {
            current.setCurrentItem(page);
        }
    }
}
