/*
 * Shows the express services menu as a two-column grid and turns menu actions into navigation.
 * onCreateView builds a ContentExpressBinding and keeps it in binding. z0 then takes an
 * ExpressMenuAdapter from the lazy delegate, registers this fragment as its listener, fills it
 * with menu items and attaches it to the binding's list. The navigate methods are the
 * ActionListener callbacks: most move to a navigation destination with no arguments, while
 * navigateToBiometrics starts an activity.
 */
package app.laboral.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.o_2;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ExpressMenuAdapter;
import app.binding.ContentExpressBinding;
import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.views.biometric_process.gateway.BiometricsGatewayActivity;
import kotlin.jvm.internal.Intrinsics;
import collections.Compat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import listeners.ActionListener;
import menu.ExpressMenuItem;
import menu.MenuEvent;
import session.AuthData;
import session.ItemHolder;

import java.util.ArrayList;
import java.util.Objects;

public final class ExpressServicesMenuFragment extends o_2 implements ActionListener {
    /**
     * Set in onCreateView; z0 throws if it is still null.
     */
    public ContentExpressBinding binding;
    /**
     * Resolves an ExpressMenuAdapter through MenuViewModelInitializer on first access. In
     * SYNCHRONIZED mode the initializer runs once and later reads return the same adapter, so a
     * repeated z0 replaces that adapter's items.
     */
    public final Lazy viewModel$delegate;

    public ExpressServicesMenuFragment() {
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MenuViewModelInitializer(this, null, null));
    }

    @Override
    public void navigateToHistorialLaboral() {
        // The check is on this, so it always passes. Navigation goes through the controller that
        // NavHostFragment finds for this fragment.
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavHostFragment.findNavController(this).navigate(R.id.to_hl, null);
    }

    @Override
    public void navigateToMiroRo() {
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavHostFragment.findNavController(this).navigate(R.id.to_miroRoFragment, null);
    }

    @Override
    public void navigateToCardAfp() {
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavHostFragment.findNavController(this).navigate(R.id.to_cardAfpFragment, null);
    }

    @Override
    public void navigateToMyStatusAccount() {
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavHostFragment.findNavController(this).navigate(R.id.to_myStatusAccountFragment, null);
    }

    @Override
    public void navigateToMiroRoRequests() {
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavHostFragment.findNavController(this).navigate(R.id.to_miroRoRequestsFragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater parameter is replaced by the fragment's own getLayoutInflater().
        layoutInflater = getLayoutInflater();
        androidx.databinding.b_2 defaultComponent = androidx.databinding.d_2.a;
        // Inflates without a parent and without attaching; the result is cast to
        // ContentExpressBinding.
        ContentExpressBinding binding =(ContentExpressBinding) ViewDataBinding.g(layoutInflater, R.layout.fragment_express_services_menu, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        // Returns the view held in the binding's field c.
        return binding.c;}

    @Override
    public void z0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ExpressMenuAdapter adapter = (ExpressMenuAdapter) viewModel$delegate.getValue();
        Objects.requireNonNull(adapter);
        adapter.listener = this;
        Context context = requireContext();
        AuthData authData = ItemHolder.authData;
        // Status is null when no auth data is held, and then the extra entry is left out.
        String status = authData == null ? null : authData.nombreEstado;
        // Five entries are always present; the third to fifth pass null as their second text.
        ArrayList listOf = Compat.listOf(new ExpressMenuItem[]{new ExpressMenuItem(context.getString(R.string.text_account_status), context.getString(R.string.mandatory_savings), Integer.valueOf(R.drawable.ic_icon_status_account), MenuEvent.ESTADO_CUENTA), new ExpressMenuItem(context.getString(R.string.text_card_afp_title), context.getString(R.string.mandatory_savings), Integer.valueOf(R.drawable.ic_icon_carnet), MenuEvent.CARNE), new ExpressMenuItem(context.getString(R.string.text_menu_get_amount), null, Integer.valueOf(R.drawable.ic_icon_guard_amount), MenuEvent.ANTICIPO_SALDO), new ExpressMenuItem(context.getString(R.string.text_menu_amount_list), null, Integer.valueOf(R.drawable.ic_vector__2_), MenuEvent.SOLICITUDES_ANTICIPO), new ExpressMenuItem(context.getString(R.string.text_menu_check_survival), null, Integer.valueOf(R.drawable.ic_icon_check_life), MenuEvent.COMPROBACION_SUPERVIVENCIA)});
        // The HISTORIAL_LABORAL entry is added only for the exact status string ACTIVO. Any other
        // value, or null, leaves five entries in the grid instead of six.
        if (Intrinsics.areEqual(status, "ACTIVO")) {
            listOf.add(new ExpressMenuItem(context.getString(R.string.text_menu_check_hl), context.getString(R.string.mandatory_savings), Integer.valueOf(R.drawable.ic_historial_laboral), MenuEvent.HISTORIAL_LABORAL));
        }

        adapter.items = listOf;
        ContentExpressBinding contentExpressBinding = this.binding;
        if (contentExpressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = contentExpressBinding.list;
        recyclerView.setHasFixedSize(true);
        // Two columns: five entries fill three rows with the last one alone, and six fill three
        // full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void navigateToBiometrics() {
        // Opens BiometricsGatewayActivity as a new screen instead of moving to a navigation
        // destination.
        startActivity(new Intent(requireContext(), BiometricsGatewayActivity.class));
    }
}
