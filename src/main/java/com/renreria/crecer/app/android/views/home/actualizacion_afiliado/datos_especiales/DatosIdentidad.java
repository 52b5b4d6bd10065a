/*
 * Shows the affiliate's special information from the session-wide ItemHolder.item and opens its
 * edit flow. onCreateView builds the binding that every later step reads. onViewCreated fills the
 * binding, wires the toolbar, registers a listener for results under "KEY" and makes the continue
 * button navigate to to_edicionIdentidadRoot. When a result arrives whose COMPLETE flag is not
 * true, CancelResultListener shows a cancellation warning on the root layout.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_especiales;

import app.clicks.InactivityMonitorFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.button.MaterialButton;

import app.binding.SpecialInfoBindingBase;

import functions.Function1;
import functions.Function2;

import app.afiliado.form.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import ktx.FragmentResults;
import ktx.KtxHelpers;

import runtime.Lambda;

import session.ItemHolder;

import stdlib.Unit;

public final class DatosIdentidad extends InactivityMonitorFragment {
    public static final int CLASS_INIT;
    /**
     * Set in onCreateView and read by onViewCreated and both listeners. Each reader throws
     * UninitializedPropertyAccessException if it is still null, as a Kotlin lateinit property
     * would.
     */
    public SpecialInfoBindingBase binding;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater parameter is only null-checked; the fragment's own getLayoutInflater()
        // supplies the inflater that is used.
        LayoutInflater inflater = getLayoutInflater();
        int classInit = SpecialInfoBindingBase.sLayoutVersion;
        androidx.databinding.b_2 defaultComponent = androidx.databinding.d_2.a;
        SpecialInfoBindingBase inflate = (SpecialInfoBindingBase) ViewDataBinding.g(inflater,
                R.layout.fragment_datos_identidad, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // Stored before returning so that onViewCreated, which the fragment lifecycle calls
        // afterwards, finds it set.
        this.binding = inflate;
        return inflate.c;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        SpecialInfoBindingBase specialInfoBindingBase = this.binding;
        if (specialInfoBindingBase != null) {
            specialInfoBindingBase.toolbar.setNavigationOnClickListener(ClickHandler.identityClick);
            // When ItemHolder.item is null, the special information is not bound, but the result
            // listener and the continue button are still set up below.
            ItemDTO itemDTO = ItemHolder.item;
            if (itemDTO != null) {
                SpecialInfoBindingBase specialInfoBindingBase2 = this.binding;
                if (specialInfoBindingBase2 != null) {
                    specialInfoBindingBase2.setInformacionEspecial(itemDTO.getInformacionEspecial());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            CancelResultListener cancelResultListener = new CancelResultListener();
            // Registered before the button can start the edit flow, so a result sent under the
            // same "KEY" when that flow closes has a listener waiting.
            // EdicionIdentidadRoot.handleBackNavigation sends exactly this key, with COMPLETE set
            // to false.
            FragmentResults.setFragmentResultListener(this, "KEY", cancelResultListener);
            SpecialInfoBindingBase specialInfoBindingBase3 = this.binding;
            if (specialInfoBindingBase3 != null) {
                MaterialButton materialButton = specialInfoBindingBase3.buttonContinuar;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.button15");
                NavigateToEditListener navigateToEditListener = new NavigateToEditListener();
                ExtensionsKt.setOnClick(materialButton, navigateToEditListener);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Shows a warning when the edit flow reports that it was not completed.
    final class CancelResultListener extends Lambda implements Function2 {
        CancelResultListener() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            String requestKey = (String) o;
            Bundle bundle = (Bundle) o1;
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Bundle.getBoolean returns false for a missing key, so a bundle without COMPLETE also
            // triggers the warning; only an explicit true stays silent.
            if (!bundle.getBoolean("COMPLETE")) {
                SpecialInfoBindingBase specialInfoBindingBase = DatosIdentidad.this.binding;
                if (specialInfoBindingBase != null) {
                    CoordinatorLayout identidadRoot = specialInfoBindingBase.layoutRoot;
                    Intrinsics.checkNotNullExpressionValue(identidadRoot, "binding.identidadRoot");
                    // The snackbar is anchored on layoutRoot, the coordinator layout of the
                    // current binding, so it appears on this screen after the edit screen has been
                    // popped.
                    ExtensionsKt.showWarningSnackbar(identidadRoot,
                            DatosIdentidad.this.getString(R.string.actualizacion_datos_cancelada));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the continue button; its view argument is only null-checked and not
     * otherwise used.
     */
    final class NavigateToEditListener extends Lambda implements Function1 {
        NavigateToEditListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            // An empty Bundle is passed, so the destination receives no arguments from this
            // screen.
            KtxHelpers.findNavController(DatosIdentidad.this).navigate(R.id.to_edicionIdentidadRoot, new Bundle());
            return Unit.INSTANCE;
        }
    }
}
