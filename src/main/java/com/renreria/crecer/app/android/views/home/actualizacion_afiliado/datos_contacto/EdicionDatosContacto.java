/*
 * Lets a user review and edit contact data received through navigation arguments: country,
 * department, municipality, address, home, work and mobile phones, e-mail and alternative e-mail.
 * onCreateView must run first to set binding. z0 then stores the received data and a
 * copyParcelable of it as currentInfo, attaches a text watcher to each edit field, and adds the
 * spinner, checkbox, button and back listeners. It also starts a view-model load whose LiveData
 * CataloguesObserver watches. The EventActualizacionInterna callbacks open the changes, password
 * and result dialogs in turn, log out, or navigate up with a Boolean fragment result. Methods that
 * read binding or receivedInfo throw UninitializedPropertyAccessException if onCreateView and z0
 * have not set them yet.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto;

import app.clicks.InactivityMonitorFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.tools.AsyncResult;

import androidx.lifecycle.ViewModelKt;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes;
import com.renreria.crecer.app.android.models.afiliado.interna.ResponseObject;
import com.renreria.crecer.app.android.models.ciudades.ListaCiudadesDTO;
import com.renreria.crecer.app.android.models.ciudades.ListaDptosCiudadesDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

import session.ItemHolder;

import kotlin.LazyThreadSafetyMode;

import app.afiliado.datoscontacto.EdicionClickListener;
import app.afiliado.datoscontacto.ItemClickListener;
import app.afiliado.datoscontacto.DireccionTextWatcher;
import app.afiliado.datoscontacto.TelCasaTextWatcher;
import app.afiliado.datoscontacto.TelTrabajoTextWatcher;
import app.afiliado.datoscontacto.TelCelularTextWatcher;
import app.afiliado.datoscontacto.MailTextWatcher;
import app.afiliado.datoscontacto.MailAlternativoTextWatcher;
import app.afiliado.datoscontacto.GetDataPaisDepartamentoCoroutine;
import app.afiliado.datoscontacto.EdicionDatosContactoViewModel;
import datoscontacto.EdicionDatosContactoArgs;


import app.tools.CheckChangeDispatcher;

import app.binding.AbstractEditDataBinding;

import app.biometric.observers.PasswordDialog;
import app.biometric.observers.ChangesDialogFragment;
import app.biometric.observers.UpdateCompleteDialogFragment;

import com.renreria.crecer.app.android.views.home.interfaces.EventActualizacionInterna;

import se.k_2;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Passes itself to each of the three dialogs it opens, through listener, setPendingResult or
 * setResult.
 */
public final class EdicionDatosContacto extends InactivityMonitorFragment implements EventActualizacionInterna {

    public static final int INITIAL_STATE = 0;
    /**
     * Holder for EdicionDatosContactoArgs. Its Bundle comes from ArgumentsProvider, which throws
     * IllegalStateException when this fragment has no arguments. It is read only through getArgs.
     */
    public final androidx.navigation.e_2 navArgs = new androidx.navigation.e_2<>(k_2.a(EdicionDatosContactoArgs.class),
            new ArgumentsProvider(this));
    /**
     * Assigned in onCreateView. Every reader checks it and throws
     * UninitializedPropertyAccessException("binding") while it is still null, so z0 and the dialog
     * callbacks depend on onCreateView having run.
     */
    public AbstractEditDataBinding binding;
    /**
     * The data as passed in the arguments, set once in z0. showChangesDialog compares against it
     * and onCancelInternalConfirmation restores the e-mail from it. Both throw
     * UninitializedPropertyAccessException("received") if z0 has not set it.
     */
    public InformacionInternaDTO receivedInfo;
    /**
     * Working data set in z0 from ExtensionsKt.copyParcelable. It is read null-safely, so while it
     * is null every compared value in showChangesDialog is null. It is the object handed to
     * PasswordDialog.
     */
    public InformacionInternaDTO currentInfo;
    public boolean dataChanged;
    /**
     * The view model is created on the first getValue, which happens in z0, by PresenterLazy.
     * SYNCHRONIZED mode guards creation with a lock, so concurrent first reads get a single
     * instance.
     */
    public final kotlin.Lazy presenter = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterLazy(this, null, null));
    /**
     * z0 fills it with six input layouts: address, work phone, home phone, mobile phone, e-mail,
     * then alternative e-mail. z0 appends without clearing, so a second call on the same instance
     * leaves twelve entries.
     */
    public ArrayList<Object> editFields;
    /**
     * Created once in the constructor and attached in z0 to the LiveData that carries the
     * catalogue load result.
     */
    public final Observer<AsyncResult<ResponseObject>> resultObserver;
    /**
     * Both lists start as empty read-only lists from emptyList, so code that reads them before
     * they are replaced sees size 0 rather than null.
     */
    public List<ListaDptosCiudadesDTO> departamentos;
    public List<ListaCiudadesDTO> ciudades;

    /**
     * The field initializers for navArgs and presenter run before this body. Nothing here touches
     * views, which do not exist yet.
     */
    public EdicionDatosContacto() {
        this.departamentos = kotlin.collections.CollectionsKt.emptyList();
        this.ciudades = kotlin.collections.CollectionsKt.emptyList();
        this.editFields = new ArrayList<>();
        this.resultObserver = new CataloguesObserver(this);
    }

    /**
     * Casts the holder's value to EdicionDatosContactoArgs on each call. z0 calls it twice: once
     * to seed the received data and once to bind the layout.
     */
    public final EdicionDatosContactoArgs getArgs() {
        return (EdicionDatosContactoArgs) this.navArgs.getValue();
    }

    // Hands the edit result back to the calling fragment under "KEY".
    public final void sendResult(boolean state) {
        // One pair, so the result Bundle has the single key "COMPLETE": sendResult(true) yields
        // COMPLETE=true. true is sent only from onCloseSession(false). Back press,
        // onCloseInternalDialog and onStartInternalUpdate send false.
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair("COMPLETE", Boolean.valueOf(state));
        FragmentKt.setFragmentResult(this, "KEY", BundleKt.bundleOf(pairs));
    }

    /**
     * completed becomes the dialog's "closeSession" flag. typeDialog is passed as a String:
     * "ERROR" from onMessageDefault or "COMPLETE" from onUpdateCompleted.
     */
    public final void showResultDialog(boolean completed, String typeDialog) {
        Bundle dialogArgs = new Bundle();
        dialogArgs.putBoolean("closeSession", completed);
        dialogArgs.putString("tipoEdicion", "INTERNA");
        dialogArgs.putString("typeDialog", typeDialog);
        UpdateCompleteDialogFragment updateComplete = new UpdateCompleteDialogFragment();
        // Not cancelable, so the dialog can only be left through its own actions. Its listener is
        // this fragment.
        updateComplete.setCancelable(false);
        updateComplete.setArguments(dialogArgs);
        updateComplete.listener = this;
        // Fixed tag "COMPLETE" in the parent fragment manager, unlike the random tags used by
        // showDialog.
        updateComplete.show(getParentFragmentManager(), "COMPLETE");
    }

    // Lists every field whose edited value differs from the received data.
    public final void showChangesDialog(boolean logout) {
        // closeSession carries the logout flag to the dialog. The only call here, from
        // onConfirmInternalUpdate, passes true.
        Bundle extras = new Bundle();
        extras.putBoolean("closeSession", logout);
        extras.putString("tipoEdicion", "INTERNA");
        ArrayList<ItemDiferentes> diferentes = new ArrayList<>();
        InformacionInternaDTO current1 = this.currentInfo;
        // Every field is compared the same way. A null currentInfo yields null, while a null
        // receivedInfo throws. The code is what gets compared, but the name is what the list
        // shows. Example: received country code "A" and current code "B" add one item holding the
        // pais label and the current country name.
        String codigoPaisResidencia = current1 == null ? null : current1.getCodigoPaisResidencia();
        InformacionInternaDTO received1 = this.receivedInfo;
        if (received1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
            // Unreachable, since the call above always throws. It only tells the compiler that
            // this path ends.
            throw null;
        }
        // Intrinsics.areEqual is null-safe: null against null counts as equal, and null against
        // any string counts as different.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(codigoPaisResidencia, received1.getCodigoPaisResidencia())) {
            String label1 = getString(R.string.pais);
            InformacionInternaDTO current2 = this.currentInfo;
            diferentes.add(new ItemDiferentes(label1, current2 == null ? null : current2.getNombrePaisResidencia()));
        }
        InformacionInternaDTO current3 = this.currentInfo;
        String codigoDepartamentoResidencia = current3 == null ? null : current3.getCodigoDepartamentoResidencia();
        InformacionInternaDTO received2 = this.receivedInfo;
        if (received2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
            throw null;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(codigoDepartamentoResidencia, received2.getCodigoDepartamentoResidencia())) {
            String label2 = getString(R.string.departamento);
            InformacionInternaDTO current4 = this.currentInfo;
            diferentes.add(new ItemDiferentes(label2, current4 == null ? null : current4.getNombreDepartamentoResidencia()));
        }
        InformacionInternaDTO current5 = this.currentInfo;
        String codigoCiudadResidencia = current5 == null ? null : current5.getCodigoCiudadResidencia();
        InformacionInternaDTO received3 = this.receivedInfo;
        if (received3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
            throw null;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(codigoCiudadResidencia, received3.getCodigoCiudadResidencia())) {
            String label3 = getString(R.string.Municipio);
            InformacionInternaDTO current6 = this.currentInfo;
            diferentes.add(new ItemDiferentes(label3, current6 == null ? null : current6.getNombreCiudadResidencia()));
        }
        InformacionInternaDTO current7 = this.currentInfo;
        String direccionResidencia = current7 == null ? null : current7.getDireccionResidencia();
        InformacionInternaDTO received4 = this.receivedInfo;
        if (received4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
            throw null;
        }
        // The address has no separate code, so the compared value is also the value shown.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(direccionResidencia, received4.getDireccionResidencia())) {
            String label4 = getString(R.string.direccion);
            InformacionInternaDTO current8 = this.currentInfo;
            diferentes.add(new ItemDiferentes(label4, current8 == null ? null : current8.getDireccionResidencia()));
        }
        InformacionInternaDTO current9 = this.currentInfo;
        String telefonoResidencia = current9 == null ? null : current9.getTelefonoResidencia();
        InformacionInternaDTO received5 = this.receivedInfo;
        if (received5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
            throw null;
        }
        String telefonoResidencia2 = received5.getTelefonoResidencia();
        // For the three phones, the received value passes through received.replaceGuion before the
        // comparison, while the current value is compared untouched. These fields are therefore
        // judged against a transformed received value, unlike the others.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(telefonoResidencia, received5.replaceGuion(telefonoResidencia2))) {
            String label5 = getString(R.string.telefono_casa);
            InformacionInternaDTO current10 = this.currentInfo;
            diferentes.add(new ItemDiferentes(label5, current10 == null ? null : current10.getTelefonoResidencia()));
        }
        InformacionInternaDTO current11 = this.currentInfo;
        String telefonoTrabajo = current11 == null ? null : current11.getTelefonoTrabajo();
        InformacionInternaDTO received6 = this.receivedInfo;
        if (received6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
            throw null;
        }
        String telefonoTrabajo2 = received6.getTelefonoTrabajo();
        if (!kotlin.jvm.internal.Intrinsics.areEqual(telefonoTrabajo, received6.replaceGuion(telefonoTrabajo2))) {
            String label6 = getString(R.string.telefono_trabajo);
            InformacionInternaDTO current12 = this.currentInfo;
            diferentes.add(new ItemDiferentes(label6, current12 == null ? null : current12.getTelefonoTrabajo()));
        }
        InformacionInternaDTO current13 = this.currentInfo;
        String telefonoCelular = current13 == null ? null : current13.getTelefonoCelular();
        InformacionInternaDTO received7 = this.receivedInfo;
        if (received7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
            throw null;
        }
        String telefonoCelular2 = received7.getTelefonoCelular();
        if (!kotlin.jvm.internal.Intrinsics.areEqual(telefonoCelular, received7.replaceGuion(telefonoCelular2))) {
            String label7 = getString(R.string.telefono_celular);
            InformacionInternaDTO current14 = this.currentInfo;
            diferentes.add(new ItemDiferentes(label7, current14 == null ? null : current14.getTelefonoCelular()));
        }
        InformacionInternaDTO current15 = this.currentInfo;
        String correo = current15 == null ? null : current15.getCorreo();
        InformacionInternaDTO received8 = this.receivedInfo;
        if (received8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
            throw null;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(correo, received8.getCorreo())) {
            String label8 = getString(R.string.mail);
            InformacionInternaDTO current16 = this.currentInfo;
            diferentes.add(new ItemDiferentes(label8, current16 == null ? null : current16.getCorreo()));
        }
        InformacionInternaDTO current17 = this.currentInfo;
        String correoAlternativo = current17 == null ? null : current17.getCorreoAlternativo();
        InformacionInternaDTO received9 = this.receivedInfo;
        if (received9 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
            throw null;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(correoAlternativo, received9.getCorreoAlternativo())) {
            String label9 = getString(R.string.mail_alternativo);
            InformacionInternaDTO current18 = this.currentInfo;
            diferentes.add(new ItemDiferentes(label9, current18 != null ? current18.getCorreoAlternativo() : null));
        }
        // With no differences, the dialog gets typeDialog 1, no list and no cancel option. With
        // any difference, it gets typeDialog 2, the ItemDiferentes list under "objectEdit" and a
        // cancel option. Example: if only the alternative e-mail changed, the list has one item
        // and typeDialog is 2. Here typeDialog is an int, not a String as in showResultDialog.
        if (diferentes.isEmpty()) {
            extras.putInt("typeDialog", 1);
            extras.putBoolean("viewCancel", false);
        } else {
            extras.putInt("typeDialog", 2);
            extras.putParcelableArrayList("objectEdit", diferentes);
            extras.putBoolean("viewCancel", true);
        }
        // state false makes the changes dialog non-cancelable.
        showDialog(extras, false);
    }

    public final void showDialog(Bundle extras, boolean state) {
        ChangesDialogFragment changesDialog = new ChangesDialogFragment();
        changesDialog.setCancelable(state);
        // Guarded because getDialog can return null on an instance that has not been shown. In
        // that case the fragment-level setCancelable above still applies.
        Dialog dialog = changesDialog.getDialog();
        if (dialog != null) {
            dialog.setCancelable(state);
        }
        changesDialog.setArguments(extras);
        // Results from the dialog are delivered to this fragment.
        changesDialog.setPendingResult(this);
        // A fresh UUID per call gives every changes dialog a distinct tag, so repeated calls never
        // share a tag in the parent fragment manager.
        changesDialog.show(getParentFragmentManager(), "Dialog_" + UUID.randomUUID());
    }

    /**
     * Inflates R.layout.edicion_datos_contacto_fragment with no parent and attach false, using the
     * fragment's own inflater rather than the parameter. It keeps the binding and returns
     * inflate.c as the view. Must run before z0 and before every callback that reads binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingFlags = AbstractEditDataBinding.LAYOUT_VERSION;
        androidx.databinding.b_2 LAYOUT_VERSION = androidx.databinding.d_2.a;
        AbstractEditDataBinding inflate = (AbstractEditDataBinding) ViewDataBinding.g(layoutInflater,
                R.layout.edicion_datos_contacto_fragment, null, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        return inflate.c;
    }

    /**
     * Setup runs in a fixed order: received and working data, required marks, text watchers, the
     * catalogue load, layout binding, the edit-field list, listeners, then the back callback.
     */
    @Override
    public void z0(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // checkNotNullExpressionValue throws NullPointerException when the args carry no data,
        // before any field is set.
        InformacionInternaDTO datosAfiliado = getArgs().getDatosAfiliado();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(datosAfiliado, "args.datosAfiliado");
        // Both data fields are set before any watcher or listener is attached, so nothing
        // registered later finds them unset.
        this.receivedInfo = datosAfiliado;
        this.currentInfo = ExtensionsKt.copyParcelable(datosAfiliado);
        AbstractEditDataBinding finalizeViews = this.binding;
        if (finalizeViews == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView required = finalizeViews.countryLabel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(required, "binding.textView19");
        // Six labels get the required mark: country, department, municipality, address, mobile
        // phone and e-mail. Home phone, work phone and alternative e-mail stay unmarked.
        ExtensionsKt.appendRequiredMark(required);
        AbstractEditDataBinding binding1 = this.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView required2 = binding1.departmentLabel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(required2, "binding.textView20");
        ExtensionsKt.appendRequiredMark(required2);
        AbstractEditDataBinding binding2 = this.binding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView required3 = binding2.municipalityLabel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(required3, "binding.textView22");
        ExtensionsKt.appendRequiredMark(required3);
        AbstractEditDataBinding binding3 = this.binding;
        if (binding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView required4 = binding3.addressLabel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(required4, "binding.textView24");
        ExtensionsKt.appendRequiredMark(required4);
        AbstractEditDataBinding binding4 = this.binding;
        if (binding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView required5 = binding4.mobilePhoneLabel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(required5, "binding.textView27");
        ExtensionsKt.appendRequiredMark(required5);
        AbstractEditDataBinding binding5 = this.binding;
        if (binding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView required6 = binding5.emailLabel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(required6, "binding.textView28");
        ExtensionsKt.appendRequiredMark(required6);
        AbstractEditDataBinding binding6 = this.binding;
        if (binding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each watcher is tied to the layout it is attached to here. The mail watcher sits on
        // emailRoot, which is the same field onCancelInternalConfirmation writes to.
        TextView editText = binding6.addressRoot.getEditText();
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText);
        // Each getEditText result goes through checkNotNull, which throws NullPointerException if
        // a layout has no inner EditText.
        editText.addTextChangedListener(new DireccionTextWatcher(this));
        AbstractEditDataBinding binding7 = this.binding;
        if (binding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView editText2 = binding7.homePhoneRoot.getEditText();
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText2);
        editText2.addTextChangedListener(new TelCasaTextWatcher(this));
        AbstractEditDataBinding binding8 = this.binding;
        if (binding8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView editText3 = binding8.workPhoneRoot.getEditText();
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText3);
        editText3.addTextChangedListener(new TelTrabajoTextWatcher(this));
        AbstractEditDataBinding binding9 = this.binding;
        if (binding9 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView editText4 = binding9.mobilePhoneRoot.getEditText();
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText4);
        editText4.addTextChangedListener(new TelCelularTextWatcher(this));
        AbstractEditDataBinding binding10 = this.binding;
        if (binding10 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView editText5 = binding10.emailRoot.getEditText();
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText5);
        editText5.addTextChangedListener(new MailTextWatcher(this));
        AbstractEditDataBinding binding11 = this.binding;
        if (binding11 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView editText6 = binding11.alternativeEmailRoot.getEditText();
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText6);
        editText6.addTextChangedListener(new MailAlternativoTextWatcher(this));
        // The first access creates the view model through PresenterLazy.
        EdicionDatosContactoViewModel getResult = (EdicionDatosContactoViewModel) this.presenter.getValue();
        Objects.requireNonNull(getResult);
        MutableLiveData<AsyncResult<ResponseObject>> result = new MutableLiveData<>();
        // The LiveData gets its initial AsyncResult before observe, so the observer's first
        // delivery is this value once the view lifecycle is active.
        result.setValue(new AsyncResult<>(1, null, null, 4));
        // Passes the view model's viewModelScope and a GetDataPaisDepartamentoCoroutine that holds
        // the view model and this LiveData.
        hb.f_2.l(ViewModelKt.getViewModelScope(getResult), null, null, new GetDataPaisDepartamentoCoroutine(getResult, result), 3, null);
        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed,
        // and a recreated view observes a new LiveData.
        result.observe(getViewLifecycleOwner(), this.resultObserver);
        AbstractEditDataBinding binding12 = this.binding;
        if (binding12 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout is bound to the args' data object, not to currentInfo.
        binding12.setInternalInfo(getArgs().getDatosAfiliado());
        AbstractEditDataBinding binding13 = this.binding;
        if (binding13 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The form starts with editing switched off.
        binding13.setEditable(Boolean.FALSE);
        ArrayList<Object> fields = this.editFields;
        AbstractEditDataBinding binding14 = this.binding;
        if (binding14 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout textInputLayout = binding14.addressRoot;
        if (binding14 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout textInputLayout2 = binding14.workPhoneRoot;
        if (binding14 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout textInputLayout3 = binding14.homePhoneRoot;
        if (binding14 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout textInputLayout4 = binding14.mobilePhoneRoot;
        if (binding14 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout textInputLayout5 = binding14.emailRoot;
        if (binding14 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The order here differs from the watcher order above: work phone comes before home phone
        // in this list.
        fields.addAll(kotlin.collections.CollectionsKt.arrayListOf(textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4, textInputLayout5, binding14.alternativeEmailRoot));
        AbstractEditDataBinding binding15 = this.binding;
        if (binding15 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The int argument selects the action. 0 is the toolbar navigation, 1 is cancel, and 2 is
        // save, all in one listener class.
        binding15.toolbar.setNavigationOnClickListener(new EdicionClickListener(this, 0));
        AbstractEditDataBinding binding16 = this.binding;
        if (binding16 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCheckBox materialCheckBox = binding16.termsCheckBox;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCheckBox, "binding.checkedTextView");
        // setTermsText needs a context, hence requireContext, which throws IllegalStateException
        // if the fragment is not attached.
        ExtensionsKt.setTermsText(materialCheckBox, requireContext());
        AbstractEditDataBinding binding17 = this.binding;
        if (binding17 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.termsCheckBox.setOnCheckedChangeListener(new CheckChangeDispatcher(this));
        AbstractEditDataBinding binding18 = this.binding;
        if (binding18 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 0 marks the department spinner and 1 the municipality spinner for the shared
        // ItemClickListener class.
        binding18.departmentSpinner.setOnItemClickListener(new ItemClickListener(this, 0));
        AbstractEditDataBinding binding19 = this.binding;
        if (binding19 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding19.municipalitySpinner.setOnItemClickListener(new ItemClickListener(this, 1));
        AbstractEditDataBinding binding20 = this.binding;
        if (binding20 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding20.saveButton.setOnClickListener(new EdicionClickListener(this, 2));
        AbstractEditDataBinding binding21 = this.binding;
        if (binding21 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding21.cancelButton.setOnClickListener(new EdicionClickListener(this, 1));
        // Enabled from the start and bound to the view lifecycle owner, so it is removed with the
        // view and back presses are handled here meanwhile.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ExtensionsKt.hideKeyboard(EdicionDatosContacto.this);
                // Navigates up before sending false, whereas onCloseInternalDialog and
                // onStartInternalUpdate send the result first.
                NavHostFragment.findNavController(EdicionDatosContacto.this).navigateUp();
                EdicionDatosContacto contacto = EdicionDatosContacto.this;
                int initialState = EdicionDatosContacto.INITIAL_STATE;
                contacto.sendResult(false);
            }
        });
    }

    /**
     * Hides the whole scroll container with GONE, which also frees its space, and shows the error
     * dialog with a null argument.
     */
    @Override
    public void onError() {
        AbstractEditDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = currentBinding.scrollContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.edicionDatosRoot");
        root.setVisibility(View.GONE);
        ExtensionsKt.showErrorDialog(requireContext(), null);
    }

    @Override
    public void onCancelInternalUpdate() {
    }

    @Override
    public void onCloseSession(Boolean result) {
        // A null result does nothing. true logs out through logoutToHost. false navigates up, then
        // sends COMPLETE=true to the caller.
        if (result == null) {
            return;
        }
        if (result.booleanValue()) {
            ExtensionsKt.logoutToHost(requireContext());
        } else {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
            NavHostFragment.findNavController(this).navigateUp();
            sendResult(true);
        }
    }

    @Override
    public void onCloseInternalDialog() {
        // Hides the keyboard and sends false before navigating up.
        ExtensionsKt.hideKeyboard(this);
        sendResult(false);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void onMessageDefault() {
        // Opens the result dialog with closeSession true and typeDialog "ERROR".
        showResultDialog(true, "ERROR");
    }

    @Override
    public void onUpdateCompleted(ItemDTO errorItem, Boolean result) {
        // A null result is ignored. On false, the error item is kept in the static ItemHolder.item
        // before the dialog opens. The result also becomes the dialog's closeSession flag.
        // Example: result false gives closeSession false with typeDialog "COMPLETE".
        if (result == null) {
            return;
        }
        boolean state = result.booleanValue();
        if (!state) {
            ItemHolder.item = errorItem;
        }
        showResultDialog(state, "COMPLETE");
    }

    @Override
    public void onConfirmInternalUpdate() {
        // Opens the changes dialog with closeSession true.
        showChangesDialog(true);
    }

    @Override
    public void onInternalUpdateFinished(boolean logout) {
        // The password dialog gets currentInfo, the edited data, together with the closeSession
        // flag. Unlike the changes and result dialogs it is cancelable, and it uses the fixed tag
        // "DIALOG_PWD".
        Bundle bundle = new Bundle();
        bundle.putBoolean("closeSession", logout);
        bundle.putString("tipoEdicion", "INTERNA");
        PasswordDialog passwordDialog = new PasswordDialog(this.currentInfo);
        passwordDialog.setCancelable(true);
        passwordDialog.setArguments(bundle);
        passwordDialog.setResult(this);
        passwordDialog.show(getParentFragmentManager(), "DIALOG_PWD");
    }

    @Override
    public void onStartInternalUpdate() {
        // Same steps in the same order as onCloseInternalDialog: hide the keyboard, send false,
        // navigate up.
        ExtensionsKt.hideKeyboard(this);
        sendResult(false);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavHostFragment.findNavController(this).navigateUp();
    }

    // Puts the received e-mail back into the mail field.
    @Override
    public void onCancelInternalConfirmation() {
        AbstractEditDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // binding is checked before receivedInfo, so when neither is set the error names
        // "binding".
        EditText editText = currentBinding.emailRoot.getEditText();
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText);
        InformacionInternaDTO received = this.receivedInfo;
        if (received != null) {
            // setText fires the MailTextWatcher attached in z0, so the restored e-mail takes the
            // same path as typed input.
            editText.setText(received.getCorreo());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("received");
            throw null;
        }
    }
}
