/*
 * Collects photos of identity documents and sends a special identity edit. The adapter lists the
 * documents, and a click opens the camera activity; its result stores the photo path in the
 * clicked slot of documents and marks the view model as changed. The send button checks the terms
 * box and the photos, then shows either a missing-items dialog or a changes dialog. On
 * confirmation, a request body with Base64 photos and identity data goes to a PasswordDialog.
 * Result callbacks show a completion dialog, then log out or navigate back and report COMPLETE to
 * the parent through a fragment result.
 */
package app.afiliado.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes;
import com.renreria.crecer.app.android.models.afiliado.especial.BodyActEspecialDTO;
import com.renreria.crecer.app.android.models.afiliado.especial.InformacionActEspecialDTO;
import com.renreria.crecer.app.android.models.afiliado.especial.InformacionActualizadaEspecialDTO;
import com.renreria.crecer.app.android.models.afiliado.normal.DiferenciaDatos;
import com.renreria.crecer.app.android.models.afiliado.normal.DocumentoDTO;
import com.renreria.crecer.app.android.session_manager.MasterActivity;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.salary_advance.camera.DocumentCameraActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.adapters.DocsAdapter;
import app.clicks.InactivityMonitorFragment;
import app.clicks.DialogClickHandler;
import com.renreria.crecer.app.android.views.home.interfaces.EventEspecialAbstract;
import listeners.DocsListener;
import app.clicks.UserInteractionListener;
import databinding.FragmentIdentidadEdicionDocsBinding;
import app.biometric.observers.ChangesDialogFragment;
import app.biometric.observers.PasswordDialog;
import app.biometric.observers.UpdateCompleteDialogFragment;
import app.tools.CheckChangeDispatcher;
import afiliado.ui.form.SelectFile;
import app.document.photo.DocumentPhotoConfig;
import app.document.photo.DocumentPhotoResult;
import session.AppConfig;
import session.AuthData;
import session.ItemHolder;
import app.miroro.model.CombineEspecialEditados;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class IdentityDocsEditFragment extends InactivityMonitorFragment implements UserInteractionListener, EventEspecialAbstract, DocsListener {

    private static final int CAMERA_REQUEST_CODE = 155;

    public static final int INITIAL_INDEX = 0;

    public FragmentIdentidadEdicionDocsBinding binding;
    /**
     * Index into documents of the last clicked item; null until onDocumentClick runs.
     * onActivityResult relies on it to know where the photo belongs.
     */
    public Integer selectedPosition;
    /**
     * Index within that document's file list of the clicked photo slot.
     */
    public Integer selectedFile;
    public InformacionEspecialDTO informacionEspecial;
    public final Lazy viewModelLazy;
    /**
     * Each SelectFile holds a list of photo paths; an empty string marks a photo not yet taken.
     */
    public ArrayList<SelectFile> documents;
    public final Lazy adapterLazy;
    public ArrayList<ItemDiferentes> differences;
    public final Observer<Boolean> changesObserver;
    public final Observer<CombineEspecialEditados> resultObserver;

    /**
     * Uses a random UUID in the tag so that each dialog shown gets a distinct tag. The dialog's
     * listener is the fragment passed in.
     */
    public static void showChangesDialog(IdentityDocsEditFragment fragment, Bundle bundle, boolean cancelable) {
        ChangesDialogFragment dialog = new ChangesDialogFragment();
        dialog.setCancelable(cancelable);
        dialog.setArguments(bundle);
        dialog.listener = fragment;
        dialog.show(fragment.getParentFragmentManager(), "Dialog_" + UUID.randomUUID());
    }

    @Override
    public void onDocumentClick(int position, String path, int fileIndex) {
        selectedPosition = position;
        selectedFile = fileIndex;
        if (path != null) {
            DocumentPhotoConfig config = new DocumentPhotoConfig(path, path);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((MasterActivity) activity).killMarked = false;
            }
            Intent intent = new Intent(requireContext(), DocumentCameraActivity.class);
            intent.putExtra("config", config);
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
    }

    @Override
    public void onConfirmSpecialEdit() {
        // Builds one DocumentoDTO per photo path in documents, in list order, all tagged "jpg". A
        // null path gives null content instead of reading a file.
        ArrayList<DocumentoDTO> documentos = new ArrayList<>();
        for (SelectFile item : documents) {
            for (String file : item.file) {
                String encoded = file == null ? null : Base64.encodeToString(FilesKt.readBytes(new File(file)), Base64.NO_WRAP);
                documentos.add(new DocumentoDTO(encoded, "jpg"));
            }
        }
        AuthData session = ItemHolder.authData;
        // Without session data, nothing is built or shown.
        if (session != null) {
            String userId = session.nup;
            String deviceId = ExtensionsKt.getUserEmail();
            String tipoDocumento = informacionEspecial == null ? null : informacionEspecial.getTipoDocumento();
            String numDocumento = informacionEspecial == null ? null : informacionEspecial.getNumDocumento();
            String numDocumentoPadded;
            // The number stays null when there is no number, no type, or a type other than CAR,
            // CMI, DUI or PAS.
            if (numDocumento != null) {
                String tipo = informacionEspecial == null ? null : informacionEspecial.getTipoDocumento();
                if (tipo != null) {
                    // Each document type has its own fixed length, padded with leading zeros
                    switch (tipo) {
                        case "CAR":
                            numDocumentoPadded = ExtensionsKt.padLeft(numDocumento, 10, '0');
                            break;
                        case "CMI":
                            numDocumentoPadded = ExtensionsKt.padLeft(numDocumento, 10, '0');
                            break;
                        case "DUI":
                            numDocumentoPadded = ExtensionsKt.padLeft(numDocumento, 9, '0');
                            break;
                        case "PAS":
                            numDocumentoPadded = ExtensionsKt.padLeft(numDocumento, 15, '0');
                            break;
                        default:
                            numDocumentoPadded = null;
                            break;
                    }
                } else {
                    numDocumentoPadded = null;
                }
            } else {
                numDocumentoPadded = null;
            }
            String fechaExpedicion = informacionEspecial == null ? null : informacionEspecial.getFechaExpedicion();
            // The place of issue the dropdowns chose: the municipality in El Salvador (country 222),
            // else the country.
            String codigoPais = informacionEspecial != null ? informacionEspecial.getCodigoPaisExpedicion() : null;
            // With no informacionEspecial, codigoPais is null and so is lugarExpedicion. Any code
            // other than 222 is sent as the place itself.
            String lugarExpedicion = codigoPais != null && Integer.parseInt(codigoPais) == 222
                    ? informacionEspecial.getCodigoMunicipioExpedicion() : codigoPais;
            InformacionActEspecialDTO informacion = new InformacionActEspecialDTO(tipoDocumento, numDocumentoPadded, fechaExpedicion, lugarExpedicion);
            InformacionActualizadaEspecialDTO informacionActualizada = new InformacionActualizadaEspecialDTO(informacion);
            String ipAddress = AppConfig.ipAddress;
            BodyActEspecialDTO body = new BodyActEspecialDTO(userId, deviceId, null, informacionActualizada, documentos, "USRAPMOVIL", ipAddress);
            Bundle bundle = new Bundle();
            bundle.putBoolean("closeSession", false);
            bundle.putString("tipoEdicion", "ESPECIAL");
            // The body is handed to the password dialog, with this fragment as listener; nothing
            // is sent from this method itself.
            PasswordDialog dialog = new PasswordDialog(body);
            dialog.setCancelable(true);
            dialog.setArguments(bundle);
            dialog.setListener(this);
            dialog.show(getParentFragmentManager(), "DIALOG_PWD");
        }
    }

    // True only when there is at least one document and none of its photos is missing
    public final boolean areAllFilesSelected() {
        boolean complete = false;
        if (documents != null && !documents.isEmpty()) {
            complete = true;
            for (SelectFile item : documents) {
                for (String file : item.file) {
                    if (file.length() == 0) {
                        complete = false;
                    }
                }
            }
        }
        return complete;
    }

    /**
     * The dialog cannot be cancelled. closeSession is true on the ERROR path from onMessageDefault
     * and false on the COMPLETE path from onSuccess.
     */
    public final void showCompleteDialog(boolean closeSession, String type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("closeSession", closeSession);
        bundle.putString("tipoEdicion", "ESPECIAL");
        bundle.putString("typeDialog", type);
        UpdateCompleteDialogFragment dialog = new UpdateCompleteDialogFragment();
        dialog.setCancelable(false);
        dialog.setArguments(bundle);
        dialog.listener = this;
        dialog.show(getParentFragmentManager(), "COMPLETE");
    }

    /**
     * The parent reads the boolean "COMPLETE" under key "KEY". It is true only from
     * onCloseSession(false); the close and cancel paths send false.
     */
    public final void sendResult(boolean complete) {
        FragmentKt.setFragmentResult(this, "KEY", BundleKt.bundleOf(new Pair<>("COMPLETE", complete)));
    }

    @Override
    public void onShowSpecialDifferences(DiferenciaDatos datos) {
        // Nothing to show for the differences on this screen
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or a cancelled camera, are ignored.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            DocumentPhotoResult result = data.getParcelableExtra("result");
            Integer position = this.selectedPosition;
            if (position != null) {
                ArrayList<String> files = documents.get(position).file;
                Integer fileIndex = this.selectedFile;
                if (fileIndex != null) {
                    int index = fileIndex;
                    // Only filling an empty slot posts hasChanges true; replacing an existing
                    // photo leaves the flag as it was.
                    if (files.get(index).length() == 0) {
                        getViewModel().getHasChanges().postValue(Boolean.TRUE);
                    }
                    // The old photo file is deleted before its path is overwritten. An empty path
                    // never names an existing file, so nothing is deleted for a first photo.
                    if (new File(files.get(index)).exists()) {
                        new File(files.get(index)).delete();
                    }
                    files.set(index, result.filePath);
                    RecyclerView.Adapter adapter = getAdapter();
                    if (adapter != null) {
                        // Redraws the whole list, since only the changed slot is known here.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The given inflater is not used, and the view is inflated without a parent. binding is
        // stored for the later callbacks, which all read it.
        FragmentIdentidadEdicionDocsBinding inflated = FragmentIdentidadEdicionDocsBinding.inflate(getLayoutInflater());
        binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void onCloseSpecialDialog() {
        // Navigates back first, then reports an incomplete edit to the parent.
        NavHostFragment.findNavController(this).navigateUp();
        sendResult(false);
    }

    @Override
    public void onError() {
        View nested = binding.identidadDocsNested;
        // Hides the form content behind a non-cancelable error alert; the OK button goes through
        // DialogClickHandler.
        nested.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(R.string.text_error_general_request);
        builder.setPositiveButton(R.string._ok, new DialogClickHandler(this));
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onCloseSession(Boolean closeSession) {
        // A null value does nothing. true logs out to the host; false navigates back and reports a
        // complete edit.
        if (closeSession != null) {
            if (closeSession) {
                ExtensionsKt.logoutToHost(requireContext());
            } else {
                NavHostFragment.findNavController(this).navigateUp();
                sendResult(true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        MaterialCheckBox checkBox = binding.checkBox2;
        ExtensionsKt.setTermsText(checkBox, requireContext());
        binding.checkBox2.setOnCheckedChangeListener(new CheckChangeDispatcher(this));
        Boolean notAccepted = Boolean.FALSE;
        // The terms start unaccepted; the same FALSE value also resets hasChanges below before the
        // observer is attached.
        binding.setAccepted(notAccepted);
        DocsAdapter docsAdapter = getAdapter();
        // The adapter is lazy, so this instance and the one set on the RecyclerView are the same
        // object, and it reports clicks here.
        docsAdapter.listener = this;
        RecyclerView recyclerView = binding.identidadDocsList;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(getAdapter());
        getViewModel().getHasChanges().setValue(notAccepted);
        getViewModel().getHasChanges().observe(getViewLifecycleOwner(), changesObserver);
        ((LiveData<CombineEspecialEditados>) getViewModel().requestState.getValue()).observe(getViewLifecycleOwner(), resultObserver);
        MaterialButton cancelButton = binding.button17;
        ExtensionsKt.setOnClick(cancelButton, it -> {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
            sendResult(false);
            return Unit.INSTANCE;
        });
        MaterialButton sendButton = binding.button18;
        ExtensionsKt.setOnClick(sendButton, it -> {
            // Both the terms box and every photo are needed to reach the changes dialog, which
            // cannot be cancelled and receives the differences list.
            if (binding.checkBox2.isChecked() && areAllFilesSelected()) {
                Bundle dialogBundle = new Bundle();
                dialogBundle.putInt("typeDialog", 2);
                dialogBundle.putParcelableArrayList("objectEdit", differences);
                dialogBundle.putBoolean("viewCancel", true);
                dialogBundle.putBoolean("closeSession", false);
                dialogBundle.putString("tipoEdicion", "ESPECIAL");
                showChangesDialog(this, dialogBundle, false);
            } else {
                Bundle dialogBundle = new Bundle();
                dialogBundle.putInt("typeDialog", 4);
                dialogBundle.putString("tipoEdicion", "ESPECIAL");
                dialogBundle.putBoolean("viewCancel", false);
                // Messages listing what is still missing before the changes can be sent
                ArrayList<String> missing = new ArrayList<>();
                if (!binding.checkBox2.isChecked()) {
                    missing.add(getString(R.string.aceptar_terminos));
                }
                // Example: terms unchecked and a DUI with paths ["", "/b.jpg"] give two messages,
                // the terms text and fotos_requeridas formatted with "DUI". Other names, matched
                // case-insensitively, get the singular foto_requerida.
                if (!documents.isEmpty()) {
                    for (SelectFile item : documents) {
                        String emptyFile = null;
                        for (String file : item.file) {
                            if (file.length() == 0) {
                                emptyFile = file;
                                break;
                            }
                        }
                        if (emptyFile == null) {
                            continue;
                        }
                        String message;
                        if (StringsKt.equals(item.name, "DUI", true)) {
                            message = String.format(getString(R.string.fotos_requeridas), item.name);
                        } else {
                            message = String.format(getString(R.string.foto_requerida), item.name);
                        }
                        missing.add(message);
                    }
                }
                dialogBundle.putStringArrayList("datosList", missing);
                // This missing-items dialog, unlike the changes dialog, can be cancelled.
                showChangesDialog(this, dialogBundle, true);
            }
            return Unit.INSTANCE;
        });
    }

    public IdentityDocsEditFragment() {
        // The owner exposes the activity's ViewModelStore and is passed into the view model
        // initializer.
        ActivityScopeInitializer owner = new ActivityScopeInitializer(this);
        // NONE skips locking, so getViewModel should be called from one thread only, as the
        // lifecycle callbacks here are.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null, owner, null));
        documents = new ArrayList<>();
        adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DocsViewModelInitializer(this, null, null));
        differences = new ArrayList<>();
        // The second argument tells the two FormObserver instances apart: 0 for the hasChanges
        // flag, 1 for the request state.
        changesObserver = new FormObserver(this, 0);
        resultObserver = new FormObserver(this, 1);
    }

    public final DocsAdapter getAdapter() {
        return (DocsAdapter) adapterLazy.getValue();
    }

    @Override
    public void onMessageDefault() {
        showCompleteDialog(true, "ERROR");
    }

    public final StateViewModel getViewModel() {
        return (StateViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCancelSpecialEdit() {
        // Takes one from the attempts count with postValue; when it has no value, nothing changes.
        Integer attempts = (Integer) getViewModel().getAttempts().getValue();
        if (attempts != null) {
            getViewModel().getAttempts().postValue(attempts.intValue() - 1);
        }
    }

    @Override
    public void onSuccess() {
        showCompleteDialog(false, "COMPLETE");
    }
}
