/*
 * Shows the affiliate's normal personal information from ItemHolder.item and turns two stored
 * codes into readable labels by searching the nationality and family-state catalogues.
 * onViewCreated binds the information, records it in personalInfo, and then takes one of two
 * paths. If a catalogue is already cached in ItemHolder, it uses it directly. If none is cached
 * and nothing is observing the view model's nationality data, it marks that data as loading,
 * launches GetDataSuspendLambda in the view model's scope and observes the result with
 * combinedObserver. selectNacionalidad and selectEstadoFamiliar read personalInfo and write the
 * labels into the binding. A result under "KEY" whose COMPLETE flag is not true shows a
 * cancellation warning.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales;

import app.clicks.ClickDispatcher;
import app.clicks.InactivityMonitorFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.tools.AsyncResult;

import scopes.ViewModelScopes;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.models.afiliado.interna.CombineNacionalidadFamiliar;
import com.renreria.crecer.app.android.models.estadoFamiliar.EstadoFamiliarDTO;
import com.renreria.crecer.app.android.models.estadoFamiliar.ListaEstadoFamiliarDTO;
import com.renreria.crecer.app.android.models.nacionalidades.ListaNacionalidadesDTO;
import com.renreria.crecer.app.android.models.nacionalidades.NacionalidadesDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

import coroutines.CoroutineBuilders;

import app.binding.InformacionNormalBinding;

import functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import ktx.FragmentResults;

import afiliado.ui.form.FormViewModel;
import afiliado.ui.form.GetDataSuspendLambda;
import afiliado.ui.form.ViewClickListener;

import runtime.Lambda;

import session.ItemHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import stdlib.Unit;

import text.StringComparisons;
import text.StringTrimming;

public final class DatosPersonales extends InactivityMonitorFragment {
    public static final int CLASS_INIT;
    /**
     * Set in onCreateView and read by every later step. Each reader throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public InformacionNormalBinding binding;
    /**
     * Created together with the fragment, before any view exists. It is only attached in
     * onViewCreated's loading branch, with the view lifecycle owner.
     */
    public final Observer<AsyncResult<CombineNacionalidadFamiliar>> combinedObserver = new CataloguesObserver(this);
    /**
     * Must be set before either select method runs, because both compare catalogue entries against
     * it.
     */
    public InformacionNormalDTO personalInfo;
    /**
     * SYNCHRONIZED lazy: the first getViewModel call fetches the FormViewModel through
     * KoinViewModelProvider, and later calls reuse the cached instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinViewModelProvider(this, null, null));

    static {
        CLASS_INIT = 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater inflater = getLayoutInflater();
        int classInit = InformacionNormalBinding.DEFAULT_VALUE;
        androidx.databinding.b_2 defaultComponent = androidx.databinding.d_2.a;
        InformacionNormalBinding inflate = (InformacionNormalBinding) ViewDataBinding.g(inflater,
                R.layout.fragment_datos_personales, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        return inflate.c;
    }

    /**
     * Finds the first nationality entry whose codigoPais equals the person's codigoNacionalidad
     * when both are compared as integers, and shows that entry's nombrePais as the binding's
     * second value. Comparing numbers makes "057" match "57". A null list leaves the binding
     * untouched, and no match sets the value to null.
     */
    public final void selectNacionalidad(List<ListaNacionalidadesDTO> list) {
        ListaNacionalidadesDTO obj;
        String nombrePais;
        String codigoNacionalidad;
        if (list != null) {
            Iterator<ListaNacionalidadesDTO> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                String codigoPais = obj.getCodigoPais();
                Integer num = null;
                // Integer.parseInt throws NumberFormatException for a non-numeric code, and
                // nothing in this method catches it.
                Integer valueOf = codigoPais == null ? null : Integer.valueOf(Integer.parseInt(codigoPais));
                InformacionNormalDTO informacionNormalDTO = this.personalInfo;
                if (informacionNormalDTO != null && (codigoNacionalidad = informacionNormalDTO.getCodigoNacionalidad()) != null) {
                    num = Integer.parseInt(codigoNacionalidad);
                }
                // If personalInfo or its code is null, num stays null. areEqual(null, null) is
                // true, so an entry with a null codigoPais then matches.
                if (Intrinsics.areEqual(valueOf, num)) {
                    break;
                }
            }
            ListaNacionalidadesDTO listaNacionalidadesDTO2 = obj;
            InformacionNormalBinding informacionNormalBinding = this.binding;
            if (informacionNormalBinding != null) {
                if (listaNacionalidadesDTO2 == null) {
                    nombrePais = null;
                } else {
                    nombrePais = listaNacionalidadesDTO2.getNombrePais();
                }
                informacionNormalBinding.setSecondValue(nombrePais);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        InformacionNormalBinding informacionNormalBinding = this.binding;
        if (informacionNormalBinding != null) {
            informacionNormalBinding.toolbar.setNavigationOnClickListener(ViewClickListener.datosPersonales);
            // When item or its informacionNormal is null, none of the information or catalogues is
            // bound; only the result listener and the action button are set up.
            ItemDTO itemDTO = ItemHolder.item;
            if (itemDTO != null) {
                InformacionNormalDTO informacionNormal = itemDTO.getInformacionNormal();
                if (informacionNormal != null) {
                    InformacionNormalBinding informacionNormalBinding2 = this.binding;
                    if (informacionNormalBinding2 != null) {
                        informacionNormalBinding2.setInformacion(informacionNormal);
                        // Stored before the select calls below, which read it.
                        this.personalInfo = informacionNormal;
                        // Catalogues already loaded: show them directly, otherwise request them once.
                        if (ItemHolder.nacionalidades != null || ItemHolder.estadoFamiliar != null) {
                            InformacionNormalBinding informacionNormalBinding3 = this.binding;
                            if (informacionNormalBinding3 != null) {
                                View progressEdicionNormal = informacionNormalBinding3.progressEdicionNormal;
                                Intrinsics.checkNotNullExpressionValue(progressEdicionNormal, "binding.progressEdicionNormal");
                                progressEdicionNormal.setVisibility(View.GONE);
                                InformacionNormalBinding informacionNormalBinding4 = this.binding;
                                if (informacionNormalBinding4 != null) {
                                    View scrollView2 = informacionNormalBinding4.scrollView2;
                                    Intrinsics.checkNotNullExpressionValue(scrollView2, "binding.scrollView2");
                                    scrollView2.setVisibility(View.VISIBLE);
                                    NacionalidadesDTO nacionalidadesDTO = ItemHolder.nacionalidades;
                                    // One cached catalogue is enough to take this branch. If only
                                    // one is cached, the other select call receives null and
                                    // leaves its value unset.
                                    selectNacionalidad(nacionalidadesDTO == null ? null : nacionalidadesDTO.getListaNacionalidades());
                                    EstadoFamiliarDTO estadoFamiliarDTO = ItemHolder.estadoFamiliar;
                                    selectEstadoFamiliar(estadoFamiliarDTO == null ? null : estadoFamiliarDTO.getListaEstadoFamiliar());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (!getViewModel().getNationalityLiveData().hasActiveObservers()) {
                            FormViewModel viewModel2 = getViewModel();
                            // Set before launching, so a value left by an earlier load is replaced
                            // by this loading state before the new observer is attached.
                            viewModel2.getNationalityLiveData().setValue(new AsyncResult<>(1, null, null, 4));
                            CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(viewModel2), null, null, new GetDataSuspendLambda(viewModel2), 3, null);
                            // Observing with the view lifecycle owner removes the observer when
                            // the view is destroyed, so hasActiveObservers reads false again for
                            // the next view.
                            getViewModel().getNationalityLiveData().observe(getViewLifecycleOwner(), this.combinedObserver);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            RequestResultListener requestResultListener = new RequestResultListener();
            // Registered on every onViewCreated, whichever branch ran above, so a result under
            // "KEY" is heard even when no information was bound.
            FragmentResults.setFragmentResultListener(this, "KEY", requestResultListener);
            InformacionNormalBinding informacionNormalBinding5 = this.binding;
            if (informacionNormalBinding5 != null) {
                informacionNormalBinding5.actionButton.setOnClickListener(new ClickDispatcher(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Shows a warning when the edit flow reports that it was not completed.
    final class RequestResultListener extends Lambda implements Function2 {
        RequestResultListener() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            String requestKey = (String) o;
            Bundle bundle = (Bundle) o1;
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // getBoolean returns false for a missing key, so only an explicit COMPLETE of true
            // suppresses the warning.
            if (!bundle.getBoolean("COMPLETE")) {
                InformacionNormalBinding informacionNormalBinding = DatosPersonales.this.binding;
                if (informacionNormalBinding != null) {
                    CoordinatorLayout personalesCoordinator = informacionNormalBinding.personalesCoordinator;
                    Intrinsics.checkNotNullExpressionValue(personalesCoordinator, "binding.personalesCoordinator");
                    ExtensionsKt.showWarningSnackbar(personalesCoordinator,
                            DatosPersonales.this.getString(R.string.actualizacion_datos_cancelada));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Finds the first entry whose particula equals personalInfo's estadoFamiliar under
     * StringComparisons.equals with true as its third argument, and shows that entry's
     * estadoFamiliar, trimmed, as the first value. Example: a person holding "S" and an entry with
     * particula "S" and estadoFamiliar " Label " gives "Label". A null list changes nothing; no
     * match, or a match whose estadoFamiliar is null, sets null.
     */
    public final void selectEstadoFamiliar(List<ListaEstadoFamiliarDTO> list) {
        if (list != null) {
            Iterator<ListaEstadoFamiliarDTO> it = list.iterator();
            ListaEstadoFamiliarDTO next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                String particula = next.getParticula();
                InformacionNormalDTO informacionNormalDTO2 = this.personalInfo;
                if (StringComparisons.equals(particula, informacionNormalDTO2 == null ? null : informacionNormalDTO2.getEstadoFamiliar(), true)) {
                    break;
                }
            }
            ListaEstadoFamiliarDTO listaEstadoFamiliarDTO2 = next;
            InformacionNormalBinding informacionNormalBinding = this.binding;
            String str = null;
            if (informacionNormalBinding != null) {
                if (listaEstadoFamiliarDTO2 != null) {
                    String estadoFamiliar = listaEstadoFamiliarDTO2.getEstadoFamiliar();
                    if (estadoFamiliar != null) {
                        str = StringTrimming.trim(estadoFamiliar).toString();
                    }
                }
                informacionNormalBinding.setFirstValue(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Within this class it is first called from onViewCreated's loading branch, which is where the
     * lazy fetch happens.
     */
    public final FormViewModel getViewModel() {
        return (FormViewModel) this.viewModel.getValue();
    }
}
