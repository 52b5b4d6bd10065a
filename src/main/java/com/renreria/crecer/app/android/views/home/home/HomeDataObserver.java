package com.renreria.crecer.app.android.views.home.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.tools.AsyncResult;

import com.google.android.material.tabs.TabLayout;
import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.HomeHostActivity;

/**
 * HomeFragment.dataObserver: the affiliate record of the session. While it loads only the progress
 * shows; once it is in ItemHolder the tabs (balances, express services) come up, once per view, and
 * the drawer's services follow it; a failed load shows the general error.
 */
public final class HomeDataObserver implements Observer<AsyncResult<ItemDTO>> {
    public final HomeFragment fragment;

    public HomeDataObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AsyncResult<ItemDTO> result) {
        View root = fragment.getView();
        if (root == null || result == null) {
            return;
        }
        root.findViewById(R.id.progressHome).setVisibility(result.code == 1 ? View.VISIBLE : View.GONE);
        if (result.code == 2) {
            ViewPager pager = root.findViewById(R.id.homePager);
            if (pager.getAdapter() == null) {
                pager.setAdapter(fragment.tabAdapter);
                ((TabLayout) root.findViewById(R.id.homeTabs)).setupWithViewPager(pager);
            }
            if (fragment.getActivity() instanceof HomeHostActivity) {
                ((HomeHostActivity) fragment.getActivity()).refreshMenu();
            }
        } else if (result.code == 0) {
            ExtensionsKt.showErrorDialog(fragment.requireContext(), R.string.text_error_general_request);
        }
    }
}
