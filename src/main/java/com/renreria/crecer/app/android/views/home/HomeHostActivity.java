package com.renreria.crecer.app.android.views.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ExpressServiceAdapter;
import app.onboarding.ClickActionListener;
import app.binding.MainDrawerBinding;
import app.binding.OptionsMenuBinding;
import app.touch.TouchEvents;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.session_manager.MasterActivity;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.biometric_process.gateway.BiometricsGatewayActivity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import menu.ChildModel;
import menu.MenuEvent;
import menu.ParentModel;

import session.AuthData;
import session.ItemHolder;

import views.listeners.ExpandListener;

/**
 * Host of the logged-in screens: the home navigation graph in nav_host_fragment_home, and the
 * drawer (nav_view) with the menu tree, the contact rows, the social buttons and the debug row. The
 * session upkeep comes from MasterActivity.
 */
public final class HomeHostActivity extends MasterActivity implements ExpandListener {

    /**
     * The drawer's tree: the express services and the data updates, each a row with children,
     * then profile, password and log out.
     */
    public static ArrayList<ParentModel> menuItems = new ArrayList<>();

    public MainDrawerBinding binding;
    public OptionsMenuBinding drawerBinding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_home, null, false);
        setContentView(binding.getRoot());
        drawerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_options_drawer, binding.navView, false);
        binding.navView.addHeaderView(drawerBinding.getRoot());

        menuItems = buildMenu();
        ExpressServiceAdapter adapter = (ExpressServiceAdapter) ComponentCallbackExtKt.getKoin(this).getScopeRegistry()
                .getRootScope().get(Reflection.getOrCreateKotlinClass(ExpressServiceAdapter.class), null, null);
        adapter.items = menuItems;
        adapter.listener = this;
        drawerBinding.recyclerViewOptionsMenu.setLayoutManager(new LinearLayoutManager(this));
        drawerBinding.recyclerViewOptionsMenu.setAdapter(adapter);

        // The footer rows and social buttons: ClickActionListener's kind 1, one per view.
        View[] footer = {drawerBinding.lytPhone, drawerBinding.lytMail, drawerBinding.btnWhatsapp,
                drawerBinding.btnFace, drawerBinding.btnInsta, drawerBinding.btntwitter};
        for (View view : footer) {
            view.setOnClickListener(new ClickActionListener(view, this));
        }
        drawerBinding.textVersion.setText(getString(R.string.text_version, versionName()));
        // The debug screen (saving the app's logs): the drawer's last row.
        drawerBinding.getRoot().findViewById(R.id.txtDebug).setOnClickListener(view -> navigate(R.id.to_debugFragment));
    }

    /**
     * The drawer's services follow the affiliate record: HomeDataObserver calls this when it
     * arrives, as the express menu is built then.
     */
    public void refreshMenu() {
        menuItems = buildMenu();
        ExpressServiceAdapter adapter = (ExpressServiceAdapter) drawerBinding.recyclerViewOptionsMenu.getAdapter();
        adapter.items = menuItems;
        adapter.notifyDataSetChanged();
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Work history is offered only to an affiliate whose state is "ACTIVO", as in the express
     * menu.
     */
    private ArrayList<ParentModel> buildMenu() {
        ArrayList<ChildModel> services = new ArrayList<>();
        services.add(child(R.string.text_account_status, R.drawable.ic_icon_status_account, MenuEvent.ESTADO_CUENTA));
        services.add(child(R.string.text_card_afp_title, R.drawable.ic_icon_carnet, MenuEvent.CARNE));
        services.add(child(R.string.text_menu_get_amount, R.drawable.ic_icon_guard_amount, MenuEvent.ANTICIPO_SALDO));
        services.add(child(R.string.text_menu_amount_list, R.drawable.ic_vector__2_, MenuEvent.SOLICITUDES_ANTICIPO));
        services.add(child(R.string.text_menu_check_survival, R.drawable.ic_icon_check_life, MenuEvent.COMPROBACION_SUPERVIVENCIA));
        AuthData authData = ItemHolder.authData;
        if (authData != null && "ACTIVO".equals(authData.nombreEstado)) {
            services.add(child(R.string.text_menu_check_hl, R.drawable.ic_historial_laboral, MenuEvent.HISTORIAL_LABORAL));
        }
        ArrayList<ChildModel> data = new ArrayList<>();
        data.add(child(R.string.text_datos_contacto, R.drawable.ic_datos_contacto, MenuEvent.CAMBIO_DATOS_CONTACTO));
        data.add(child(R.string.text_datos_normal, R.drawable.ic_datos_personales, MenuEvent.CAMBIO_DATOS_NORMAL));
        data.add(child(R.string.text_datos_especial, R.drawable.ic_datos_documento, MenuEvent.CAMBIO_DATOS_ESPECIAL));

        ArrayList<ParentModel> menu = new ArrayList<>();
        menu.add(new ParentModel(getString(R.string.text_menu_services), false, R.drawable.ic_icon_status_account, null, services));
        menu.add(new ParentModel(getString(R.string.actualiza_tus_datos), false, R.drawable.ic_datos_personales, null, data));
        menu.add(new ParentModel(getString(R.string.text_menu_profile), false, R.drawable.ic_datos_personales, MenuEvent.PERFIL, null));
        menu.add(new ParentModel(getString(R.string.text_menu_change_password), false, R.drawable.ic_datos_documento, MenuEvent.CAMBIO_CONTRASENA, null));
        menu.add(new ParentModel(getString(R.string.text_menu_logout), false, R.drawable.ic_datos_contacto, MenuEvent.CERRAR_SESION, null));
        return menu;
    }

    private ChildModel child(int title, int icon, MenuEvent event) {
        return new ChildModel(getString(title), null, null, false, icon, event, null);
    }

    /**
     * The destinations are global actions of nav_home, so the drawer reaches them from any screen.
     */
    private void navigate(int action) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        NavController controller = NavHostFragment.findNavController(
                getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_home));
        controller.navigate(action);
    }

    @Override
    public void onState1() {
        navigate(R.id.to_myStatusAccountFragment);
    }

    @Override
    public void onState2() {
        navigate(R.id.to_cardAfpFragment);
    }

    @Override
    public void onState3() {
        navigate(R.id.to_miroRoFragment);
    }

    @Override
    public void onState4() {
        navigate(R.id.to_miroRoRequestsFragment);
    }

    @Override
    public void onState5() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(new Intent(this, BiometricsGatewayActivity.class));
    }

    @Override
    public void onState6() {
        navigate(R.id.to_hl);
    }

    @Override
    public void onState7() {
        navigate(R.id.to_myProfileFragment);
    }

    @Override
    public void onState8() {
        navigate(R.id.to_changePassFragmentMenu);
    }

    @Override
    public void onState9() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        ExtensionsKt.logoutToHost(this);
    }

    @Override
    public void onState10() {
        navigate(R.id.to_edicionContacto);
    }

    @Override
    public void onState11() {
        navigate(R.id.to_edicionPersonales);
    }

    @Override
    public void onState12() {
        navigate(R.id.to_edicionEspecial);
    }

    /**
     * The screens ask for permissions through this activity (ActivityCompat.requestPermissions)
     * and take the answer in their own onRequestPermissionsResult, so it goes on to the one shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment host = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_home);
        Fragment screen = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (screen != null) {
            screen.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Every touch also reaches the screens that observe TouchEvents (the edit screens), which hand
     * it to the session timer.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        TouchEvents.INSTANCE.dispatch(event);
        return super.dispatchTouchEvent(event);
    }
}
