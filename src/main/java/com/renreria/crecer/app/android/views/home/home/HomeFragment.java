/*
 * Hosts the home screen. onCreate builds a TabsAdapter over the child fragment manager holding an
 * AccountResumeFragment and an ExpressServicesMenuFragment. onViewCreated wires the menu-drawer
 * button, seeds MenuViewModel.items, loads it for the session's nup through HomeDataFetch and
 * observes it with dataObserver. A click on actualizaDatos shows an ActualizaDatosDialog with this
 * fragment as its ActualizaDatosPresenter; of those callbacks, onEdicionEspecial,
 * onEdicionPersonales and onEdicionContacto navigate, and the rest do nothing here.
 */
package com.renreria.crecer.app.android.views.home.home;

import app.clicks.ClickDispatcher;
import app.clicks.InactivityMonitorFragment;
import app.laboral.dialogs.AccountResumeFragment;
import app.laboral.dialogs.ActualizaDatosDialog;
import app.laboral.dialogs.ExpressServicesMenuFragment;
import app.laboral.dialogs.HomeDataFetch;
import app.laboral.dialogs.MenuViewModel;
import listeners.ActualizaDatosPresenter;
import app.tools.AsyncResult;

import session.AuthData;
import session.ItemHolder;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class HomeFragment extends InactivityMonitorFragment implements ActualizaDatosPresenter {
    public static final int requestCode = 0;

    public final kotlin.Lazy viewModel;

    public final Observer<AsyncResult<ItemDTO>> dataObserver;

    public boolean isLoaded;

    public TabsAdapter tabAdapter;

    /**
     * Both the lazy view model and dataObserver are created here, before any lifecycle call, so
     * onViewCreated can use them directly.
     */
    public HomeFragment() {
        // Supplies this fragment's own ViewModelStore together with the fragment itself, wrapped
        // for the factory call below.
        final kotlin.jvm.functions.Function0 callback = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                Fragment storeOwner = HomeFragment.this;
                ViewModelStore store = storeOwner.getViewModelStore();
                return new wf.a_2(store, storeOwner);
            }
        };
        // NONE mode does no locking; the value is built on the first getValue, which happens in
        // onViewCreated.
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
            new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    return sc.b_2.b(HomeFragment.this, null, null, callback, se.k_2.a(MenuViewModel.class), null);
                }
            }
        );
        this.dataObserver = new HomeDataObserver(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentManager manager = getChildFragmentManager();
        // Built in onCreate rather than onCreateView, so the adapter and its two child fragments
        // persist when the view is recreated; the add order fixes the tab positions that d()
        // titles.
        TabsAdapter adapter = new TabsAdapter(manager);
        adapter.addFragment(new AccountResumeFragment());
        adapter.addFragment(new ExpressServicesMenuFragment());
        tabAdapter = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View btnMenuDrawer = K;
        View actualizaDatosView = null;
        if (btnMenuDrawer == null) {
            btnMenuDrawer = null;
        } else {
            btnMenuDrawer = btnMenuDrawer.findViewById(R.id.btnMenuDrawer);
        }
        ImageView imageView2 = (ImageView) btnMenuDrawer;
        imageView2.setOnClickListener(new ClickDispatcher(this));
        MenuViewModel menuViewModel = (MenuViewModel) viewModel.getValue();

        // ItemHolder.authData must already be set when the view is created; its nup is the id that
        // HomeDataFetch loads with.
        AuthData authData = ItemHolder.authData;

        String documentId = authData.nup;

        MutableLiveData<AsyncResult<ItemDTO>> liveData = menuViewModel.items;
        // items belongs to the view model, so it is seeded again on each view creation before the
        // fetch is launched, then observed on the view lifecycle so the observer is dropped with
        // the view.
        AsyncResult<ItemDTO> asyncResult = new AsyncResult<>(1, null, null, 4);
        liveData.setValue(asyncResult);
        ExtensionsKt.launchAPIRequest(menuViewModel, new HomeDataFetch(menuViewModel, documentId));
        liveData.observe(getViewLifecycleOwner(), dataObserver);

        View fragmentRoot = K;
        if (fragmentRoot != null) {
            actualizaDatosView = fragmentRoot.findViewById(R.id.actualizaDatos);
        }

        View actualizaDatos = actualizaDatosView;
        ExtensionsKt.setOnClick(actualizaDatos, 
            new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    ActualizaDatosDialog dialog = new ActualizaDatosDialog();
                    HomeFragment value = HomeFragment.this;

                    dialog.presenter = value;

                    dialog.setCancelable(true);

                    // A random UUID gives each dialog a distinct tag, so repeated taps never reuse
                    // an existing tag in the parent fragment manager.
                    String tag = "Dialog_" + UUID.randomUUID();
                    dialog.show(HomeFragment.this.getParentFragmentManager(), tag);

                    return kotlin.Unit.INSTANCE;
                }
            }
        );
    }

    @Override
    public void onEdicionDireccion() {
    }

    @Override
    public void onEdicionLaboral() {
    }

    @Override
    public void onEdicionEspecial() {
        // Each navigating callback passes an empty Bundle along with its action id.
        NavHostFragment.findNavController(this).navigate(R.id.to_edicionEspecial, new Bundle());
    }

    @Override
    public void onEdicionBeneficiarios() {
    }

    @Override
    public void onEdicionPersonales() {
        NavHostFragment.findNavController(this).navigate(R.id.to_edicionPersonales, new Bundle());
    }

    @Override
    public void onEdicionDocumentos() {
    }

    @Override
    public void onEdicionContacto() {
        NavHostFragment.findNavController(this).navigate(R.id.to_edicionContacto, new Bundle());
    }

    @Override
    public void onEdicionCorreo() {
    }

    @Override
    public void onEdicionTelefono() {
    }

    @Override
    public void onEdicionFoto() {
    }

    @Override
    public void onEdicionFirma() {
    }

    @Override
    public void onEdicionBancaria() {
    }

    /**
     * Pages over a list of fragment instances kept in insertion order; c() reports its size and
     * getItem returns the stored instance, so a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public final class TabsAdapter extends h0_2 {
        public final List<Fragment> fragments = new ArrayList<>();

        public final void addFragment(Fragment fragment) {
            // The list grows before any notification, so anything reacting to it already sees the
            // new count from c().
            fragments.add(fragment);
            // Notifica al ViewPager que cambió el número de pestañas
            synchronized (this) {
                DataSetObserver observer = b;
                if (observer != null) {
                    observer.onChanged();
                }
            }
            a.notifyChanged();
        }

        public TabsAdapter(FragmentManager manager) {
            super(manager, 1);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int c() {
            return fragments.size();
        }

        @Override
        public CharSequence d(int position) {
            Fragment fragment;
            int titleRes;
            // Titles are fixed by position: 0 gives text_home_tab_option1, 1 gives
            // text_home_tab_option2, and any other position gives an empty string, so a third
            // added fragment would get "" as its title.
            if (position != 0) {
                if (position != 1) {
                    return "";
                }
                fragment = HomeFragment.this;
                titleRes = R.string.text_home_tab_option2;
            } else {
                fragment = HomeFragment.this;
                titleRes = R.string.text_home_tab_option1;
            }
            return fragment.getString(titleRes);
        }
    }
}
