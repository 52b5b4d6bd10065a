package com.renreria.crecer.app.android.views.welcome.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.DocumentModel;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.welcome.altetro.StoreFactory;

import java.util.List;

import app.clicks.ClickDispatcher;
import app.register.ui.DocumentSpinnerListener;
import app.register.ui.FetchDocumentTypesCoroutine;
import app.register.ui.RegisterClickHandler;
import app.register.ui.RegisterObserver;
import app.register.ui.RegisterViewModel;
import app.register.ui.TermsClickHandler;
import app.tools.AsyncResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;

import sc.b_2;

/**
 * Registro de una cuenta nueva: tipo y número de documento, teléfono, correo y contraseña, con
 * los términos aceptados. Dentro del proceso biométrico llega con "documentType" y
 * "documentNumber", que quedan fijos.
 */
public class RegisterFragment extends Fragment {

    /** Posición del primer documento de la lista. */
    public static final int initialIndex = 0;

    /** Los tipos de documento del servidor, en el spinner (RegisterObserver modo 0). */
    public ArrayAdapter<DocumentModel> documentAdapter;

    /** Resuelto la primera vez que se usa, desde el hilo principal. */
    public final Lazy<RegisterViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> b_2.b(this, null, null, new StoreFactory(this),
                    JvmClassMappingKt.getKotlinClass(RegisterViewModel.class), null));

    /** El resultado del registro (RegisterObserver modo 1). */
    public final Observer<AsyncResult<Integer>> statusObserver = new RegisterObserver(this, 1);

    /** Los tipos de documento: 1 en curso, 2 con la lista, 0 con el error. */
    public final MutableLiveData<AsyncResult<List<DocumentModel>>> documentTypes = new MutableLiveData<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((MaterialToolbar) view.findViewById(R.id.registerToolbar)).setNavigationOnClickListener(new ClickDispatcher(this));
        ExtensionsKt.setTermsText((MaterialCheckBox) view.findViewById(R.id.termns_checkbox), requireContext());
        ExtensionsKt.setOnClick(view.findViewById(R.id.txtTermsLink), new TermsClickHandler(this));
        ((Spinner) view.findViewById(R.id.documents_spinner)).setOnItemSelectedListener(new DocumentSpinnerListener(this));
        ExtensionsKt.setOnClick(view.findViewById(R.id.btnEnterReg), new RegisterClickHandler(this));

        // Los tipos de documento se piden al abrir la pantalla
        RegisterViewModel model = viewModel.getValue();
        documentTypes.observe(getViewLifecycleOwner(), new RegisterObserver(this, 0));
        documentTypes.setValue(new AsyncResult<>(AsyncResult.LOADING, null));
        ExtensionsKt.launchAPIRequest(model,
                continuation -> new FetchDocumentTypesCoroutine(model, documentTypes).fetch(continuation));
    }

    /** El formulario, o solo el progreso mientras corre una petición. */
    public final void showForm(boolean visible) {
        ExtensionsKt.setVisible(requireView().findViewById(R.id.register_form), visible);
        ExtensionsKt.setVisible(requireView().findViewById(R.id.pgbRegister), !visible);
    }

    /** El número debe tener el largo que pide el tipo de documento. */
    public final boolean validateDocument(String number, DocumentModel document) {
        EditText input = requireView().findViewById(R.id.document_input);
        int length = number.trim().length();
        if (length < document.getLongitudMinima() || length > document.getLongitugMaxima()) {
            input.setError(getString(R.string.error_tamano_campo, document.getLongitudMinima()));
            input.requestFocus();
            return false;
        }
        input.setError(null);
        return true;
    }

    /** Un celular de 8 dígitos que empieza con 2, 6 o 7. */
    public final boolean validatePhoneNumber() {
        TextInputLayout phone = requireView().findViewById(R.id.phone_layout);
        if (!ExtensionsKt.isValidPhone(phone)) {
            phone.setError(getString(R.string.error_phone));
            return false;
        }
        phone.setError(null);
        return true;
    }
}
