/*
 * Shows a document screen with ok and cancel actions for one user id taken from the navigation
 * arguments. The constructor sets up lazy navigation arguments and a lazily created
 * ResolutionDocumentViewModel. onViewCreated wires the toolbar and buttons, then launches
 * GetDocumentCoroutine, whose AsyncResult<String> arrives in a LiveData observed by nameObserver.
 * buildDocumentRequest turns the current session data into an AsignarResolucionDto, while
 * setLoadingState and showProgressMessage switch views during work. saveDocument writes
 * documentBytes as a PDF, either directly or once the permission request with code 100 is granted.
 */
package com.renreria.crecer.app.android.views.home.salary_advance.application_resolution;

import app.clicks.InactivityMonitorFragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;

import app.tools.AsyncResult;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.UserResponseResolutionResponseModel;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import app.miroro.dto.AsignarResolucionDto;
import app.miroro.viewmodel.ApplicationNavArgs;
import app.miroro.viewmodel.DocumentClickListener;
import app.miroro.viewmodel.DocumentMenuListener;
import app.miroro.viewmodel.GetDocumentCoroutine;
import app.miroro.viewmodel.ResolutionDocumentViewModel;

import app.tools.FileSaver;

import session.AuthData;
import session.ItemHolder;

public final class ApplicationAndResolutionDocumentFragment extends InactivityMonitorFragment {
    public static final int CLASS_ID;
    /**
     * saveDocument writes whatever this holds at the moment it is called.
     */
    public byte[] documentBytes;
    /**
     * Parsed from the fragment's arguments on the first getValue. ArgumentsProvider throws if the
     * fragment has no arguments.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ApplicationNavArgs.class),
            new ApplicationAndResolutionDocumentFragment$ArgumentsProvider(this));
    public final Lazy viewModel;
    public final Observer<AsyncResult<String>> nameObserver;
    public final Observer<AsyncResult<UserResponseResolutionResponseModel>> resolutionObserver;

    static {
        CLASS_ID = 0;
    }

    public ApplicationAndResolutionDocumentFragment() {
        ApplicationAndResolutionDocumentFragment$ViewModelStoreFactory ownerFactory =
                new ApplicationAndResolutionDocumentFragment$ViewModelStoreFactory(this);
        // LazyThreadSafetyMode.NONE creates the view model on the first getValue without locking.
        // The owner factory scopes it to this fragment's ViewModelStore.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ApplicationAndResolutionDocumentFragment$ViewModelCreator(this, null, null, ownerFactory, null));
        nameObserver = new DocumentMenuListener(this, 0);
        resolutionObserver = new DocumentMenuListener(this, 1);
    }

    /**
     * Returns null unless ItemHolder.authData and ItemHolder.item are both set. true maps to "ACE"
     * and false to "REC". The nup and email come from the auth data, and the name comes from
     * informacionNormal, or is null when that is missing. "APP" is fixed.
     */
    public final AsignarResolucionDto buildDocumentRequest(boolean accept) {
        AuthData auth = ItemHolder.authData;
        AsignarResolucionDto request = null;
        if (auth != null) {
            ItemDTO item = ItemHolder.item;
            if (item != null) {
                InformacionNormalDTO informacionNormal = item.getInformacionNormal();
                request = new AsignarResolucionDto(getNavArgs().getUserId(), accept ? "ACE" : "REC",
                        auth.nup, auth.email,
                        informacionNormal != null ? informacionNormal.getNombreCompleto() : null, "APP");
            }
        }
        return request;
    }

    public final void setLoadingState(boolean loading) {
        // Passing loading as true hides the ok button, the cancel button and textView2, and shows
        // the progress bar, while false does the reverse. GONE is used rather than INVISIBLE, so
        // hidden views take no layout space.
        int visibility = loading ? View.GONE : View.VISIBLE;
        View root = getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.ok_button))).setVisibility(visibility);
        root = getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.cancel_button))).setVisibility(visibility);
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(R.id.textView2))).setVisibility(visibility);
        root = getView();
        ((ProgressBar) (root == null ? null : root.findViewById(R.id.pgb)))
                .setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * A null message only toggles pgb_layout and leaves the previous message text in place.
     */
    public final void showProgressMessage(boolean enabled, String message) {
        View root = getView();
        ((LinearLayout) (root == null ? null : root.findViewById(R.id.pgb_layout)))
                .setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (message != null) {
            View messageRoot = getView();
            ((TextView) (messageRoot == null ? null : messageRoot.findViewById(R.id.pgb_message_text)))
                    .setText(message);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_application_and_resolution_document, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The document is saved only for request code 100 with a first result of
        // PERMISSION_GRANTED. An empty result array, as Android delivers for an interrupted
        // request, saves nothing.
        if (requestCode == 100 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveDocument();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View root = getView();
        ((MaterialToolbar) (root == null ? null : root.findViewById(R.id.toolbar)))
                .inflateMenu(R.menu.menu_action_save);
        root = getView();
        ((MaterialToolbar) (root == null ? null : root.findViewById(R.id.toolbar)))
                .setOnMenuItemClickListener(new DocumentMenuListener(this, 2));
        root = getView();
        ((MaterialToolbar) (root == null ? null : root.findViewById(R.id.toolbar)))
                .setNavigationOnClickListener(new DocumentClickListener(this, 0));
        root = getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.ok_button)))
                .setOnClickListener(new DocumentClickListener(this, 1));
        root = getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.cancel_button)))
                .setOnClickListener(new DocumentClickListener(this, 2));

        ResolutionDocumentViewModel documentViewModel = getViewModel();
        int userId = getNavArgs().getUserId();
        Objects.requireNonNull(documentViewModel);
        // A new LiveData is made each time the view is created. postValue is asynchronous, so this
        // initial value reaches observers on the main thread after this method returns, by which
        // time nameObserver is registered.
        MutableLiveData<AsyncResult<String>> result = new MutableLiveData<>();
        result.postValue(new AsyncResult<>(1, null, null, 4));
        ExtensionsKt.launchAPIRequest(documentViewModel, new GetDocumentCoroutine(documentViewModel, userId, result, null));
        // Observing with the view lifecycle owner stops delivery when the view is destroyed.
        result.observe(getViewLifecycleOwner(), nameObserver);
    }

    public final ApplicationNavArgs getNavArgs() {
        return (ApplicationNavArgs) navArgs.getValue();
    }

    public final ResolutionDocumentViewModel getViewModel() {
        return (ResolutionDocumentViewModel) viewModel.getValue();
    }

    public final void saveDocument() {
        // The millisecond timestamp suffix gives each save its own file name.
        FileSaver.savePdfFile(requireContext(), "aplication_resolucion_anticipo_saldo" + System.currentTimeMillis(),
                documentBytes);
    }
}
