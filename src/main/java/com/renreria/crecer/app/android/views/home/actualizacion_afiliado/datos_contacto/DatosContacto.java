/*
 * A fragment that shows a member's internal contact data and reacts to the result of an update
 * flow. onCreateView inflates datos_contacto_fragment and stores the binding; onViewCreated must
 * run after it, because every step there reads that binding. It then wires the toolbar navigation,
 * binds the shared ItemHolder item, registers a result listener for "KEY" and hands button clicks
 * to a ClickDispatcher. The view model is resolved lazily through ContactServiceFactory.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentKt;

import app.binding.InformacionInternaBinding;

import app.clicks.ClickDispatcher;
import app.clicks.InactivityMonitorFragment;

import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

import app.afiliado.datoscontacto.FragmentClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import session.ItemHolder;

public final class DatosContacto extends InactivityMonitorFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned only in onCreateView; each later read checks it and throws an
     * uninitialized-property exception if it is still null.
     */
    public InformacionInternaBinding binding;

    /**
     * Koin is queried only on first access; SYNCHRONIZED mode makes concurrent first accesses
     * share a single lookup.
     */
    public final Lazy lazyContactService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new ContactServiceFactory(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingId = InformacionInternaBinding.NO_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.sDefaultComponent;
        // Inflates with the fragment's own inflater, with no parent and attachToParent false, so
        // the returned root is left for the fragment manager to attach.
        InformacionInternaBinding inflated = (InformacionInternaBinding) ViewDataBinding.inflateInternal(
                layoutInflater, com.renreria.crecer.app.android.R.layout.datos_contacto_fragment, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        binding = inflated;

        View root = inflated.mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        InformacionInternaBinding toolbarBinding = this.binding;
        // A null binding here means onCreateView has not stored it, so the view cannot be set up.
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        toolbarBinding.toolbar.setNavigationOnClickListener(FragmentClickListener.datosContacto);

        // With no shared item, null is bound as the informacion, and the layout receives no data.
        ItemDTO item = ItemHolder.item;
        InformacionInternaDTO informacionInternaDTO = item == null ? null : item.getInformacionInterna();
        InformacionInternaBinding informacionBinding = this.binding;
        if (informacionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        informacionBinding.setInformacion(informacionInternaDTO);

        // Shows a notice when the update flow reports that it was not completed.
        FragmentKt.setFragmentResultListener(this, "KEY", (requestKey, bundle) -> {
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // getBoolean returns false when COMPLETE is absent, so a result without that key also
            // shows the cancellation warning.
            if (!bundle.getBoolean("COMPLETE")) {
                InformacionInternaBinding resultBinding = this.binding;
                if (resultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The warning snackbar is shown on the CoordinatorLayout root of this screen.
                CoordinatorLayout datosContactoLayout = resultBinding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(datosContactoLayout, "binding.datosContactoLayout");
                ExtensionsKt.showWarningSnackbar(datosContactoLayout,
                        getString(com.renreria.crecer.app.android.R.string.actualizacion_datos_cancelada));
            }
            // The listener is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });

        InformacionInternaBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The dispatcher is given this fragment, and the handling of the click is decided inside
        // it.
        buttonBinding.button.setOnClickListener(new ClickDispatcher(this));
    }
}
