/*
 * Shows an affiliate's work-history screen. onCreateView inflates the binding, and onViewCreated
 * starts a HistorialLaboralFetch for the InformacionEspecialDTO of the item in ItemHolder, or
 * posts an error result when there is none; downloadObserver handles each AsyncResult for as long
 * as the view lives. The download button checks the storage write permission. When it is held, a
 * DownloadPermissionCallback runs at once; otherwise the same callback is wrapped in a listener
 * and handed to a tagged child fragment, which is found or added before its W0 is called. The
 * AuxViewModel comes from Koin's root scope rather than from this fragment's own store.
 */
package com.renreria.crecer.app.android.views.home.hl;

import app.binding.PdfViewBinding;
import app.clicks.InactivityMonitorFragment;
import app.laboral.historial.AuxViewModel;
import historial.ClickListeners;
import historial.DownloadPermissionCallback;
import app.laboral.historial.HistorialLaboralFetch;
import app.tools.AsyncResult;
import app.tools.NonBlankSignalException;

import session.ItemHolder;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.button.MaterialButton;

import java.util.Arrays;

/**
 * Fragment para el historial laboral de un Afiliado
 */
public final class HistorialLaboral extends InactivityMonitorFragment {
    public static final int requestCode = 0;

    public PdfViewBinding binding;

    /**
     * Resolved from Koin's root scope on the first getValue, which happens in onViewCreated;
     * SYNCHRONIZED mode means concurrent first calls still yield a single instance.
     */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
        new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(HistorialLaboral.this).getScopeRegistry().getRootScope().get(se.k_2.a(AuxViewModel.class), null, null);
            }
        }
    );

    public byte[] fileBytes;

    public HistorialLaboral() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and kept in binding because onViewCreated later reads toolbar
        // and downloadButton from it.
        PdfViewBinding pdfViewBinding = (PdfViewBinding) ViewDataBinding.g(getLayoutInflater(),
            R.layout.fragment_historial_laboral, null, false, null);
        binding = pdfViewBinding;
        return pdfViewBinding.c;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AuxViewModel model = (AuxViewModel) viewModel.getValue();
        ItemDTO item = ItemHolder.item;
        InformacionEspecialDTO informacionEspecial = null;
        // Created fresh for each view, so every view gets its own result stream; it is seeded
        // synchronously with setValue before any request starts.
        MutableLiveData<AsyncResult<String>> liveData = new MutableLiveData<>();
        liveData.setValue(new AsyncResult<>(1, null, null, 4));
        // informacionEspecial is assigned inside the condition, so it stays null both when no item
        // is held and when the item has none; the fetch is launched only when it is non-null.
        if (item != null && (informacionEspecial = item.getInformacionEspecial()) != null) {
            ExtensionsKt.launchAPIRequest(model, new HistorialLaboralFetch(model, informacionEspecial, liveData));
        }
        // Runs exactly when the fetch above was skipped, so exactly one of the two paths feeds
        // liveData; postValue dispatches to the main thread later, so this error result replaces
        // the seeded value rather than coming before it.
        if (informacionEspecial == null) {
            String value = "";
            NonBlankSignalException throwable = new NonBlankSignalException(value, 0, null);
            liveData.postValue(new AsyncResult<>(0, null, throwable));
        }
        // downloadObserver is a field initializer and so already exists when this runs; observing
        // with the view lifecycle owner detaches it when the view is destroyed.
        liveData.observe(getViewLifecycleOwner(), downloadObserver);

        PdfViewBinding pdfViewBinding = binding;
        pdfViewBinding.toolbar.setNavigationOnClickListener(ClickListeners.TOOLBAR_NAVIGATION);
        pdfViewBinding = binding;
        MaterialButton materialButton = pdfViewBinding.downloadButton;
        ExtensionsKt.setOnClick(materialButton, 
            new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    HistorialLaboral laboral = HistorialLaboral.this;
                    final int code = HistorialLaboral.requestCode;

                    // A single permission is checked; both copies made below with Arrays.copyOf
                    // keep that one entry.
                    String[] permissions = new String[] {
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    };
                    // This same callback object is used on both paths: run directly when access is
                    // held, or wrapped in the listener further down.
                    DownloadPermissionCallback callback = new DownloadPermissionCallback(laboral);

                    Log.d("runWithPermissions", "runWithPermissions: start");
                    Log.d("runWithPermissions", "runWithPermissions: permissions to check: " + permissions);

                    boolean isActivity = (Object) laboral instanceof androidx.appcompat.app.AppCompatActivity;

                    // getContext() returns null while the fragment is not attached, which leaves
                    // hasAccess at its starting value below.
                    Context context = (Object) laboral instanceof Context ? (Context) (Object) laboral : laboral.getContext();
                    Log.d("runWithPermissions", "runWithPermissions: context found");

                    String[] permissionsToCheck = Arrays.copyOf(permissions, 1);

                    // Starts true, so with a null context no check is made and the callback runs
                    // directly; the first permission whose result differs from
                    // PackageManager.PERMISSION_GRANTED (0) clears it and ends the loop.
                    boolean hasAccess = true;
                    if (context != null) {
                        String permission = null;
                        for (int i = 0; i < permissionsToCheck.length; i++) {
                            permission = permissionsToCheck[i];
                            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                                hasAccess = false;
                                break;
                            }
                        }
                    }

                    Object fragment = null;
                    if (hasAccess) {
                        Log.d("runWithPermissions", "runWithPermissions: already has required permissions. Proceed with the execution.");
                        callback.invoke();
                    } else {
                        Log.d("runWithPermissions", "runWithPermissions: doesn't have required permissions");

                        // Solicita los permisos mediante un fragment sin interfaz
                        boolean isActivityContext = context instanceof androidx.appcompat.app.AppCompatActivity;
                        if (isActivityContext) {
                            FragmentManager manager = ((androidx.appcompat.app.AppCompatActivity) context).getSupportFragmentManager();
                            // Looked up by the canonical class name, the same tag used when adding
                            // it below, so repeated clicks reuse one instance instead of adding
                            // another.
                            fragment = manager == null ? null : manager.findFragmentByTag(bc.a_2.class.getCanonicalName());
                        } else if ((Object) context instanceof Fragment) {
                            fragment = ((Fragment) (Object) context).getChildFragmentManager()
                                    .findFragmentByTag(bc.a_2.class.getCanonicalName());
                        }

                        bc.a_2 permissionFragment = (bc.a_2) fragment;

                        // A new instance is added only when the lookup finds none;
                        // executePendingTransactions makes the commit take effect at once, so the
                        // fragment is attached before its fields are set and W0 is called, and
                        // container id 0 adds it without placing it in any view.
                        if (permissionFragment == null) {
                            Log.d("runWithPermissions", "runWithPermissions: adding headless fragment for asking permissions");
                            bc.a_2 newFragment = new bc.a_2();
                            permissionFragment = newFragment;

                            if (isActivityContext) {
                                FragmentActivity activity = (androidx.appcompat.app.AppCompatActivity) context;
                                androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                                transaction.add(0, 
                                    newFragment, bc.a_2.class.getCanonicalName());
                                transaction.commit();

                                FragmentManager activityManager = activity.getSupportFragmentManager();
                                if (activityManager != null) {
                                    activityManager.executePendingTransactions();
                                }
                            } else if ((Object) context instanceof Fragment) {
                                Fragment parent = (Fragment) (Object) context;
                                androidx.fragment.app.FragmentTransaction transaction = parent.getChildFragmentManager().beginTransaction();
                                transaction.add(0, 
                                    newFragment, bc.a_2.class.getCanonicalName());
                                transaction.commit();

                                FragmentManager childManager = parent.getChildFragmentManager();
                                childManager.executePendingTransactions();
                            }
                        }

                        // The listener wraps the same DownloadPermissionCallback that runs
                        // directly on the granted path, so both paths end in the same action.
                        ac.a_2 listener = new ac.a_2(callback);
                        permissionFragment.b0_3 = listener;

                        Log.d("QuickPermissionsKotlin", "onCreate: listeners set");

                        String[] requestedPermissions = Arrays.copyOf(permissions, 1);
                        bc.f_2 builder = new bc.f_2(permissionFragment,
                            requestedPermissions, false, null, false, null, null, null, null, null, null, 2044);

                        builder.c = true;
                        builder.e = true;

                        String newValue = "";
                        if (ze.k_2.k(newValue)) {
                            newValue = "These permissions are required to perform this feature. Please allow us to use this feature. ";
                        }
                        builder.d = newValue;

                        newValue = "";
                        if (ze.k_2.k(newValue)) {
                            newValue = "Some permissions are permanently denied which are required to perform this operation. Please open app settings to grant these permissions.";
                        }
                        builder.f = newValue;

                        builder.g = null;
                        builder.h = null;
                        builder.i = null;

                        // The listener and this configured object are both assigned before W0 is
                        // called, so both are in place when it runs.
                        permissionFragment.a0 = builder;
                        permissionFragment.W0();
                    }

                    return kotlin.Unit.INSTANCE;
                }
            }
        );
    }

    /**
     * Built once for each fragment instance and holding this fragment; it is reused for the
     * liveData of every view the fragment creates.
     */
    public final Observer<AsyncResult<String>> downloadObserver = new HistorialDownloadObserver(this);
}
