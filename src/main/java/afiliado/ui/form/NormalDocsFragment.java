/*
 * Shows the affiliate's document slots in a list, lets the user fill each slot with a camera
 * photo, and then submits those photos together with the stored personal data. Tapping a slot
 * records its group and file index and opens DocumentCameraActivity with request code 155. The
 * result handler writes the returned path back into that slot and refreshes the adapter.
 * Confirming reads every slot's file as Base64, builds a BodyActNormalDTO and hands it to a
 * PasswordDialog. The dialog callbacks then show completion or error dialogs, navigate up and
 * report a COMPLETE flag to the parent under the key "KEY".
 */
package afiliado.ui.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DocsAdapter;
import app.binding.AbstractRecyclerBinding;
import app.model.combined.CombinedNormalEdits;
import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes;
import com.renreria.crecer.app.android.models.afiliado.normal.BodyActNormalDTO;
import com.renreria.crecer.app.android.models.afiliado.normal.DiferenciaDatos;
import com.renreria.crecer.app.android.models.afiliado.normal.DocumentoDTO;
import com.renreria.crecer.app.android.models.afiliado.normal.InformacionActualizadaDTO;
import com.renreria.crecer.app.android.session_manager.MasterActivity;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.salary_advance.camera.DocumentCameraActivity;
import com.google.android.material.checkbox.MaterialCheckBox;
import app.clicks.DialogClickHandler;
import app.clicks.InactivityMonitorFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import app.biometric.observers.ChangesDialogFragment;
import app.biometric.observers.PasswordDialog;
import app.biometric.observers.UpdateCompleteDialogFragment;
import kotlin.io.FilesKt;
import ktx.ArrayUtils;
import ktx.BundleBuilder;
import listeners.DocsListener;
import com.renreria.crecer.app.android.views.home.interfaces.EventActNormalAbstract;
import app.document.photo.DocumentPhotoConfig;
import app.document.photo.DocumentPhotoResult;
import regex.MatchResultValue;
import regex.RegexMatch;
import session.AppConfig;
import session.AuthData;
import session.ItemHolder;
import app.tools.CheckChangeDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NormalDocsFragment extends InactivityMonitorFragment implements DocsListener, EventActNormalAbstract
{

    /**
     * Source of every personal field sent on confirm; when null, each of those fields is sent as
     * null.
     */
    public InformacionNormalDTO personalInfo;
    /**
     * Built with LazyThreadSafetyMode.NONE, so the first getValue must come from one thread,
     * normally the main thread. The owner producer hands ViewModelSupplier the activity's
     * ViewModelStore rather than the fragment's.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        new ViewModelSupplier(this, null, null, new StoreOwnerSupplier(this), null));
    /**
     * Set in onCreateView, which the fragment lifecycle runs before onViewCreated, so the later
     * methods read it without a null check.
     */
    public AbstractRecyclerBinding binding;
    public DocsAdapter adapter;
    /**
     * One SelectFile per document group; each file entry is a path, and an empty string marks a
     * slot that has no photo yet.
     */
    public ArrayList<SelectFile> documentGroups = new ArrayList<>();
    public ArrayList<ItemDiferentes> differentItems = new ArrayList<>();
    /**
     * Slot the camera was opened for; set in onDocumentClick and read back when the camera returns.
     */
    public Integer groupIndex;
    /**
     * Index into the file list of the group at groupIndex; the two are always written together in
     * onDocumentClick.
     */
    public Integer fileIndex;
    /**
     * The two FormObserver instances are told apart only by the int passed as their second
     * argument.
     */
    public final Observer<CombinedNormalEdits> editsObserver = new FormObserver(this, 0);
    public final Observer<Boolean> changesObserver = new FormObserver(this, 1);
    /**
     * Used as the action code for the cancel button, while the save button gets 1.
     */
    public static final int DEFAULT_VALUE = 0;

    public final FormViewModel getViewModel() {
        // The cast holds because ViewModelSupplier always resolves FormViewModel.class.
        return (FormViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AbstractRecyclerBinding binding = this.binding;
        MaterialCheckBox materialCheckBox = binding.acceptCheckBox;
        ExtensionsKt.setTermsText(materialCheckBox, this.requireContext());
        binding.acceptCheckBox.setOnCheckedChangeListener(new CheckChangeDispatcher(this));
        binding.setEditable(Boolean.FALSE);
        DocsAdapter docsAdapter = new DocsAdapter(this.requireContext());
        docsAdapter.listener = this;
        this.adapter = docsAdapter;
        binding.itemList.setHasFixedSize(true);
        RecyclerView recyclerView = binding.itemList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
        recyclerView.setAdapter(this.adapter);
        this.getViewModel().getBooleanLiveData().setValue(Boolean.FALSE);
        ((androidx.lifecycle.MutableLiveData)this.getViewModel().pendingLiveData.getValue()).observe(this.getViewLifecycleOwner(), this.editsObserver);
        this.getViewModel().getBooleanLiveData().observe(this.getViewLifecycleOwner(), this.changesObserver);
        // FormActionListener tells cancel (0) and save (1) apart only by this code.
        binding.cancelButton.setOnClickListener(new FormActionListener(this, DEFAULT_VALUE));
        binding.saveButton.setOnClickListener(new FormActionListener(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AbstractRecyclerBinding abstractRecyclerBinding = AbstractRecyclerBinding.inflate(this.getLayoutInflater(), null, false);
        binding = abstractRecyclerBinding;
        return abstractRecyclerBinding.getRoot();
    }

    // True only when there is at least one group and no file slot is left empty.
    public final boolean allFilesPresent() {
        Collection<SelectFile> groups = this.documentGroups;
        boolean complete = false;
        if (groups != null && !groups.isEmpty()) {
            complete = true;
            for (SelectFile group : this.documentGroups) {
                for (String path : group.file) {
                    if (path.length() == 0) {
                        complete = false;
                    }
                }
            }
        }
        return complete;
    }

    @Override
    public void onConfirmNormalEdit() {
        // Every path in every group gets one entry, in group order and then file order, so the
        // list lines up with the slots shown in the adapter.
        ArrayList<DocumentoDTO> uploadedDocuments = new ArrayList<>();
        Iterator<SelectFile> groupIterator = this.documentGroups.iterator();

        while (groupIterator.hasNext()) {
            SelectFile selectFile = groupIterator.next();
            Iterator<String> pathIterator = selectFile.file.iterator();

            while (pathIterator.hasNext()) {
                String idsWithPath = pathIterator.next();
                // Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks; a null path
                // yields a DocumentoDTO with null content.
                String base64 = idsWithPath == null ? null : Base64.encodeToString(FilesKt.readBytes(new File(idsWithPath)), 2);
                uploadedDocuments.add(new DocumentoDTO(base64, "jpg"));
            }
        }

        AuthData compositeId = ItemHolder.authData;
        // Without authData nothing is sent and no dialog appears, even though the files above were
        // already read.
        if (compositeId != null) {
            String affiliateId = compositeId.nup;
            String userEmail = ExtensionsKt.getUserEmail();
            String nationalityCode = this.personalInfo == null ? null : this.personalInfo.getPrimerNombre();
            String secondName = this.personalInfo == null ? null : this.personalInfo.getSegundoNombre();
            String firstSurname = this.personalInfo == null ? null : this.personalInfo.getPrimerApellido();
            String secondSurname = this.personalInfo == null ? null : this.personalInfo.getSegundoApellido();
            String marriedSurname = this.personalInfo == null ? null : this.personalInfo.getApellidoCasada();
            String knownAs = this.personalInfo == null ? null : this.personalInfo.getConocidoPor();
            String maritalStatus = this.personalInfo == null ? null : this.personalInfo.getEstadoFamiliar();
            String nationality = this.personalInfo == null ? null : this.personalInfo.getCodigoNacionalidad();
            String birthDate = this.personalInfo == null ? null : this.personalInfo.getFechaNacimientoFormateada();
            Context idNumber = this.requireContext();
            String formattedBirthDate;
            // Null or empty birth dates skip the regex and send null.
            if (birthDate != null && birthDate.length() != 0 ? false : true) {
                formattedBirthDate = null;
            } else {
                // Rebuilds the d/m/yyyy birth date as year, month, day in the request format
                String sharedPref = "(\\d{1,2})\\/(\\d{1,2})\\/(\\d{4})";
                Pattern compile = Pattern.compile(sharedPref);
                // find(0) searches the whole string, so extra text around a d/m/yyyy date is
                // allowed; any date that does not match is sent as null.
                Matcher matcher = compile.matcher(birthDate);
                MatchResultValue matchResultValue = !matcher.find(0) ? null : new MatchResultValue(matcher, birthDate);
                if (matchResultValue != null) {
                    RegexMatch.Destructured bD = matchResultValue.destructured();
                    String nextFragmentId = (String) bD.match.groupValues().get(1);
                    String nextFragmentTag = (String) bD.match.groupValues().get(2);
                    String requestRes = (String) bD.match.groupValues().get(3);
                    String userId = idNumber.getString(R.string.date_format_request);
                    // Groups go in reverse order: "5/3/1990" yields groups "5", "3" and "1990",
                    // and the format string gets (1990, 3, 5) as integers.
                    formattedBirthDate = String.format(userId, Arrays.copyOf(new Object[] {Integer.parseInt(requestRes), Integer.parseInt(nextFragmentTag), Integer.parseInt(nextFragmentId)}, 3));
                } else {
                    formattedBirthDate = null;
                }
            }

            String gender = this.personalInfo == null ? null : this.personalInfo.getGenero();
            String userPass = this.personalInfo == null ? null : this.personalInfo.numberIsss();
            String fcmTokenKey = this.personalInfo == null ? null : this.personalInfo.numberInpep();
            String defaultUserName = this.personalInfo == null ? null : this.personalInfo.numberNit();
            com.renreria.crecer.app.android.models.afiliado.normal.InformacionNormalDTO idNumber1 = new com.renreria.crecer.app.android.models.afiliado.normal.InformacionNormalDTO(nationalityCode, secondName, firstSurname, secondSurname, marriedSurname, knownAs, maritalStatus, nationality, formattedBirthDate, gender, userPass, fcmTokenKey, defaultUserName);
            InformacionActualizadaDTO newEmail = new InformacionActualizadaDTO(idNumber1);
            String clientInfo = AppConfig.clientInfo;
            // The third argument is left null, and the documents gathered above go in as the
            // uploaded list.
            BodyActNormalDTO body = new BodyActNormalDTO(affiliateId, userEmail, null, newEmail, uploadedDocuments, "USRAPMOVIL", clientInfo);
            String sharedPref1 = "DIALOG_PWD";

            Bundle bundle = new Bundle();
            bundle.putBoolean("closeSession", false);
            bundle.putString("tipoEdicion", "NORMAL");
            // The dialog holds the request body and reports back to this fragment through
            // setResult; tag "DIALOG_PWD" identifies it in the parent fragment manager.
            PasswordDialog passwordDialog = new PasswordDialog(body);
            passwordDialog.setCancelable(true);
            passwordDialog.setArguments(bundle);
            passwordDialog.setResult(this);
            passwordDialog.show(this.getParentFragmentManager(), sharedPref1);
        }
    }

    @Override
    public void onSuccess() {
        // A successful save keeps the session open.
        this.showCompleteDialog(false, "COMPLETE");
    }

    public final void showCompleteDialog(boolean closeSession, String typeDialog) {
        Bundle requestBundle = new Bundle();
        requestBundle.putBoolean("closeSession", closeSession);
        requestBundle.putString("tipoEdicion", "NORMAL");
        requestBundle.putString("typeDialog", typeDialog);
        UpdateCompleteDialogFragment completeDialog = new UpdateCompleteDialogFragment();
        // Not cancelable, so the user must act on the dialog, which calls back into this fragment
        // through its listener.
        completeDialog.setCancelable(false);
        completeDialog.setArguments(requestBundle);
        completeDialog.listener = this;
        completeDialog.show(this.getParentFragmentManager(), "COMPLETE");
    }

    public final void showCancelableDialog(Bundle bundle, boolean cancelable) {
        ChangesDialogFragment changesDialog = new ChangesDialogFragment();
        changesDialog.setCancelable(cancelable);
        changesDialog.setArguments(bundle);
        changesDialog.listener = this;
        // A random tag gives each dialog its own tag, so showing it again never collides with an
        // earlier instance.
        changesDialog.show(this.getParentFragmentManager(), "Dialog_" + UUID.randomUUID());
    }

    @Override
    public void onMessageDefault() {
        // The error path sets closeSession to true, unlike onSuccess.
        this.showCompleteDialog(true, "ERROR");
    }

    @Override
    public void onCloseNormalDialog() {
        ExtensionsKt.hideKeyboard(this);
        // Navigates up first and then reports COMPLETE = false, meaning the edit was closed
        // without finishing.
        NavHostFragment.findNavController(this).navigateUp();
        this.sendResultToParent(false);
    }

    @Override
    public void onCloseSession(Boolean navigate) {
        // A null flag does nothing; true logs out to the host, and false goes back and reports
        // COMPLETE = true.
        if (navigate != null) {
            if (navigate.booleanValue()) {
                Context context = this.requireContext();
                ExtensionsKt.logoutToHost(context);
            } else {
                NavHostFragment.findNavController(this).navigateUp();
                this.sendResultToParent(true);
            }

        }
    }

    /**
     * The parent receives a bundle under request key "KEY" with one boolean entry, "COMPLETE".
     */
    public final void sendResultToParent(boolean complete) {
        String requestKey = "KEY";
        Bundle bundle = BundleBuilder.bundleOf(new Pair[] { new Pair<>("COMPLETE", complete), });
        ArrayUtils.setFragmentResult(this, requestKey, bundle);
    }

    @Override
    public void onShowNormalDifferences(DiferenciaDatos datos) {
    }

    @Override
    public void onCancelNormalEdit() {
        Integer val = (Integer)getViewModel().getIntegerLiveData().getValue();
        // Lowers the counter by one using postValue, so the change reaches observers on a later
        // main-thread pass; a null counter is left as it is.
        if (val != null) {
            getViewModel().getIntegerLiveData().postValue(val.intValue() - 1);
        }

    }

    @Override
    public void onDocumentClick(int group, String groupName, int index) {
        // Both indices are stored before the null check, so they are overwritten even when
        // groupName is null and no camera opens.
        this.groupIndex = group;
        this.fileIndex = index;
        if (groupName != null) {
            DocumentPhotoConfig config = new DocumentPhotoConfig(groupName, groupName);
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                ((MasterActivity) activity).killMarked = false;
            }

            Intent intent = new Intent(this.requireContext(), DocumentCameraActivity.class);
            intent.putExtra("config", config);
            // Request code 155 is the only one onActivityResult acts on.
            this.startActivityForResult(intent, 155);
        }

    }

    @Override
    public void onDiscardNormalEdit() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        if (requestCode == 155) {
            // -1 is Activity.RESULT_OK, so cancelled captures leave the slot unchanged.
            if (resultCode == -1) {
                // A RESULT_OK reply must carry an Intent with a "result" extra, or these checks
                // throw.
                Objects.requireNonNull(data);
                Parcelable parcelable = data.getParcelableExtra("result");
                Objects.requireNonNull(parcelable);
                DocumentPhotoResult result = (DocumentPhotoResult) parcelable;
                if (this.groupIndex != null) {
                    int pGroup = this.groupIndex.intValue();
                    ArrayList<String> aux = this.documentGroups.get(pGroup).file;
                    if (this.fileIndex != null) {
                        int pFile = this.fileIndex.intValue();
                        Object currentPath = aux.get(pFile);
                        // Only the first photo for an empty slot posts TRUE to the boolean
                        // LiveData; retaking a filled slot leaves it as it is.
                        if (((CharSequence) currentPath).length() == 0) {
                            this.getViewModel().getBooleanLiveData().postValue(Boolean.TRUE);
                        }

                        // The previous photo file is removed before its path is replaced; an empty
                        // path never exists as a file, so nothing is deleted for a new slot.
                        if ((new File(aux.get(pFile))).exists()) {
                            (new File(aux.get(pFile))).delete();
                        }

                        aux.set(pFile, result.filePath);
                        RecyclerView.Adapter docsAdapter = this.adapter;
                        if (docsAdapter != null) {
                            // Refreshes every row, not just the changed slot.
                            docsAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        }

    }

    @Override
    public void onError() {
        AbstractRecyclerBinding binding = this.binding;
    
        View scrollContainer = binding.scrollContainer;
        // The form is hidden before the dialog shows, and the dialog cannot be dismissed without
        // pressing OK.
        scrollContainer.setVisibility(View.GONE);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.requireContext());
        alertDialog.setMessage(R.string.text_error_general_request);
        alertDialog.setPositiveButton(R.string._ok, new DialogClickHandler(this));
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
