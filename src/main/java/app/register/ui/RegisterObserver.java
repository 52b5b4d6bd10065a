/*
 * Observes AsyncResult updates and drives the RegisterFragment from them; mode 0 handles loading
 * the list of documents, and any other mode handles the result of creating the account. In both
 * modes code 1 hides the form and code 0 reports an error, while code 2 fills the document spinner
 * or completes registration; any other code is ignored. Whether the fragment's context is a
 * BiometricMasterActivity decides on preselecting a document from the arguments, and on success
 * chooses between a dialog and navigation to the login screen.
 */
package app.register.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import changepass.DismissClickListener;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.DocumentModel;
import com.renreria.crecer.app.android.session_manager.BiometricMasterActivity;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment;

import java.util.List;
import java.util.Objects;

import tasks.RegisterArgumentsRunnable;

import app.tools.AsyncResult;
import app.tools.DismissDialogListener;

public final class RegisterObserver implements Observer {
    /**
     * 0 selects the document-list handling; every other value selects the registration-result
     * handling.
     */
    public final int mode;
    public final RegisterFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                RegisterFragment registerFragment = this.fragment;
                AsyncResult asyncResult = (AsyncResult) o;
                int initialIndex = RegisterFragment.initialIndex;
                // 0: error, 1: en curso, 2: lista de documentos recibida
                int code = asyncResult.code;
                if (code != 0) {
                    if (code == 1) {
                        // The form stays hidden while the request runs and is shown again with
                        // showForm(true) once the documents arrive.
                        registerFragment.showForm(false);
                    } else if (code == 2) {
                        registerFragment.showForm(true);
                        // se obtiene la lista de los documentos disponibles para registrarse
                        Object value = asyncResult.value;
                        // A successful result must carry a non-null list; a null value throws
                        // NullPointerException here, before any adapter is built.
                        Objects.requireNonNull(value);
                        List documents = (List) value;
                        // define el adaptador de los documentos
                        registerFragment.documentAdapter = new ArrayAdapter<>(registerFragment.requireContext(), R.layout.item_spinner, documents);
                        // establece el adaptador de los documentos
                        Spinner spinnerView = registerFragment.requireView().findViewById(R.id.documents_spinner);
                        spinnerView.setAdapter(registerFragment.documentAdapter);
                        // Preselection happens only inside BiometricMasterActivity and only when
                        // the fragment has arguments; otherwise the spinner stays enabled with its
                        // default selection.
                        if (registerFragment.getContext() instanceof BiometricMasterActivity) {
                            Bundle bundleArg = registerFragment.getArguments();
                            if (bundleArg != null) {
                                int index = -1;
                                int position = 0;
                                // Linear search for the first document whose getCodigo equals the
                                // documentType argument; with codes [A, B, C] and documentType B
                                // the loop breaks with index 1, and with no match index stays -1,
                                // so nothing is selected.
                                for (Object document : documents) {
                                    // se busca el documento respectivo en la lista
                                    if (Objects.equals(((DocumentModel) document).getCodigo(), bundleArg.getString("documentType"))) {
                                        index = position;
                                        break;
                                    }
                                    position++;
                                }
                                if (index > -1) {
                                    // se vincula el documento respectivo
                                    ((Spinner) registerFragment.requireView().findViewById(R.id.documents_spinner)).setSelection(index);
                                    ((Spinner) registerFragment.requireView().findViewById(R.id.documents_spinner)).setEnabled(false);
                                    Handler handler = new Handler();
                                    // new Handler() binds to the looper of the calling thread,
                                    // which is the main thread for LiveData observers, so
                                    // RegisterArgumentsRunnable runs there 300 ms later with the
                                    // fragment and its arguments.
                                    handler.postDelayed(new RegisterArgumentsRunnable(registerFragment, bundleArg), 300L);
                                    String msg = "found: " + bundleArg.getString("documentNumber");
                                }
                            }
                        }
                    }
                } else {
                    // muestra un mensaje de error generico
                    String errorMsg = registerFragment.getString(R.string.text_error_general_error);
                    View btn = registerFragment.requireView().findViewById(R.id.btnEnterReg);
                    ExtensionsKt.showErrorSnackbar(btn, errorMsg);
                }
                return;
            }
            default: {
                RegisterFragment registerFragment = this.fragment;
                AsyncResult asyncResult = (AsyncResult) o;
                int initialIndex = RegisterFragment.initialIndex;
                // 0: error, 1: en curso, 2: cuenta creada
                int code = asyncResult.code;
                if (code != 0) {
                    if (code == 1) {
                        registerFragment.showForm(false);
                    } else if (code == 2) {
                        // showForm(true) is not called on success; the screen moves on through a
                        // dialog that leads back to HostActivity, or through navigation to the
                        // login fragment.
                        if (registerFragment.getContext() instanceof BiometricMasterActivity) {
                            // muestra un mensaje de cuenta creada exitosamente
                            AlertDialog.Builder builder = new AlertDialog.Builder(registerFragment.requireContext());
                            builder.setTitle(R.string.text_title_success);
                            builder.setMessage(R.string.text_account_created);
                            // Mode 1 makes the OK button start HostActivity and finish the current
                            // activity.
                            builder.setPositiveButton(R.string._ok, new RegisterDialogListener(registerFragment, 1));
                            // muestra el dialogo especificado
                            builder.show();
                        } else {
                            NavController navController = NavHostFragment.findNavController(registerFragment);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("account_created", true);
                            // navega hasta el login
                            navController.navigate(R.id.action_registerFragment_to_loginFragment, bundle);
                        }
                    }
                } else {
                    // verifica el tipo de excepcion
                    Exception error = asyncResult.error;
                    // A RedirectException gets a two-button alert: open the chat through
                    // RegisterDialogListener mode 0, or dismiss with
                    // DismissClickListener.DISMISS_REGISTER.
                    if (error instanceof RedirectException) {
                        // ofrece abrir whatsapp u omitir
                        AlertDialog.Builder builder = new AlertDialog.Builder(registerFragment.requireContext());
                        builder.setTitle(R.string.text_title_alert_default);
                        builder.setMessage(R.string.text_error_code_47);
                        builder.setPositiveButton(R.string.open_whatsapp, new RegisterDialogListener(registerFragment, 0));
                        DismissClickListener dismissListener = DismissClickListener.DISMISS_REGISTER;
                        builder.setNegativeButton(R.string._omit, dismissListener);
                        // muestra el dialogo especificado
                        builder.show();
                    } else if (error instanceof MethodNotAllowedException) {
                        // muestra el mensaje de la excepcion
                        AlertDialog.Builder builder = new AlertDialog.Builder(registerFragment.requireContext());
                        // The dialog body is the exception's own message, shown exactly as the
                        // exception carries it.
                        String message = asyncResult.error.getMessage();
                        builder.setMessage(message);
                        builder.setTitle(R.string.text_title_alert_default);
                        builder.setPositiveButton(R.string._ok, DismissDialogListener.DISMISS_WITH_REGISTER);
                        // muestra el dialogo especificado
                        builder.show();
                    } else {
                        // muestra un mensaje de error generico
                        String errorMsg = registerFragment.getString(R.string.text_error_general_error);
                        View btn = registerFragment.requireView().findViewById(R.id.btnEnterReg);
                        ExtensionsKt.showErrorSnackbar(btn, errorMsg);
                    }
                    // Runs after whichever error branch was taken, so the form becomes usable
                    // again for another attempt.
                    registerFragment.showForm(true);
                }
                return;
            }
        }
    }

    public RegisterObserver(RegisterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
