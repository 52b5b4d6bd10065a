/*
 * Runs the biometric selfie login. onCreate reads the client data from the launching Intent and
 * asks the view model whether the login applies; results come back through BiometricLoginObserver
 * fields attached to each request's LiveData. startSelfieCapture opens SelfieActivity under
 * request 100, and SelfieTutorialActivity under request 101 leads back into capture. A successful
 * capture is sent as a BiometricLoginRequest. handleError maps failures to a timeout screen, a
 * retry dialog or a generic alert, and the retry dialog loops back into a new capture.
 */
package com.renreria.crecer.app.android.views.biometric_process.check_survival;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.o_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.clicks.DialogClickHandler;
import app.onboarding.NoClientInformationFragment;
import app.tools.AsyncResult;

import biometric.login.BiometricLoginViewModel;
import biometric.login.CheckIfAppliesContinuation;
import biometric.login.LoginContinuation;
import biometric.login.BiometricLoginObserver;
import biometric.login.TimeLimitException;
import biometric.login.OutOfTimeException;
import biometric.login.FacialMatchException;

import biometric.token.ErrorDialogFragment;

import app.onboarding2.AppState;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionsKt;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.biometric.BiometricLoginRequest;
import com.renreria.crecer.app.android.models.biometric.BiometricLoginResponse;
import com.renreria.crecer.app.android.models.biometric.BiometricSelfieModel;
import com.renreria.crecer.app.android.models.response.token.TokenDataModel;
import com.renreria.crecer.app.android.session_manager.BiometricMasterActivity;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.biometric_process.enrollment.tutorial.SelfieTutorialActivity;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

import model.SelfieImage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BiometricLoginActivity extends BiometricMasterActivity implements ErrorDialogFragment.ErrorDialogListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created with LazyThreadSafetyMode.NONE, so reads from more than one thread are not
     * synchronized. The first access resolves the view model through
     * BiometricLoginActivity$ViewModelResolver.
     */
    public final Lazy viewModel;

    public String transactionId;
    public String documentType;
    public String documentNumber;
    public int clientId;
    public boolean hasWebRegistration;
    public String clientType;
    /**
     * Counts captures launched since the activity was created; handleError offers a retry only
     * while this is below 3.
     */
    public int selfieAttempts = 0;

    /**
     * All four observers share BiometricLoginObserver and differ only by the integer passed along
     * with the activity.
     */
    public final Observer<AsyncResult<Integer>> validationResult = new BiometricLoginObserver(this, 0);
    public final Observer<AsyncResult<TokenDataModel>> tokenResult = new BiometricLoginObserver(this, 1);
    public final Observer<AsyncResult<BiometricLoginResponse>> loginResult = new BiometricLoginObserver(this, 2);
    public final Observer<AsyncResult<Integer>> selfieResult = new BiometricLoginObserver(this, 3);

    public BiometricLoginActivity() {
        BiometricLoginActivity$ViewModelStoreProvider storeProvider = new BiometricLoginActivity$ViewModelStoreProvider(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BiometricLoginActivity$ViewModelResolver(this, null, null, storeProvider, null));
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings and off
        // non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_biometric_login);

        // Missing string extras become "", so these fields are non-null once onCreate has run. The
        // int and boolean extras default to 0 and false.
        String transactionId = getIntent().getStringExtra("transactionId");
        if (transactionId == null) transactionId = "";
        this.transactionId = transactionId;

        String documentNumber = getIntent().getStringExtra("numeroDocumento");
        if (documentNumber == null) documentNumber = "";
        this.documentNumber = documentNumber;


        String documentType = getIntent().getStringExtra("tipoDocumento");
        if (documentType == null) documentType = "";
        this.documentType = documentType;

        int clientId = getIntent().getIntExtra("idCliente", 0);
        this.clientId = clientId;

        boolean hasWebRegistration = getIntent().getBooleanExtra("tieneRegistroWeb", false);
        this.hasWebRegistration = hasWebRegistration;

        String clientType = getIntent().getStringExtra("tipoCliente");
        if (clientType == null) clientType = "";
        this.clientType = clientType;

        // The first getViewModel call, which runs the lazy resolver.
        BiometricLoginViewModel viewModel = getViewModel();
        String docType = this.documentType;
        if (docType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentType");
            throw null;
        }
        String docNumber = this.documentNumber;
        if (docNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentNumber");
            throw null;
        }
        Objects.requireNonNull(viewModel);

        Intrinsics.checkNotNullParameter(docType, "documentType");
        Intrinsics.checkNotNullParameter(docNumber, "documentNumber");
        // The LiveData is seeded with an initial AsyncResult before the request starts.
        // validationResult therefore receives that value first once attached, then whatever
        // CheckIfAppliesContinuation posts.
        MutableLiveData liveData = new MutableLiveData<AsyncResult<Integer>>();
        liveData.setValue(new AsyncResult(1, null, null, 4));
        ExtensionsKt.launchAPIRequest(viewModel, new CheckIfAppliesContinuation(viewModel, docType, docNumber, liveData, null));
        liveData.observe(this, validationResult);
    }

    public final BiometricLoginViewModel getViewModel() {
        return (BiometricLoginViewModel) viewModel.getValue();
    }

    @Override
    public void onAuthResult(int requestCode, int resultCode, Intent data) {
        // Request 1 goes straight to capture. Request 2 first shows the tutorial, whose result
        // under 101 continues into capture in onActivityResult. Other codes are ignored.
        switch (requestCode) {
            case 1:
                startSelfieCapture();
                break;
            case 2:
                startActivityForResult(new Intent(this, SelfieTutorialActivity.class), 101);
                break;
            default:
                return;
        }
    }

    /**
     * Generic failure alert, used when the tutorial is cancelled, after a third failed facial
     * match and for any exception handleError does not recognize.
     */
    public final void showDataError() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.text_title_alert_default);
        builder.setMessage(R.string.text_process_data_error);
        builder.setPositiveButton(R.string._ok, new DialogClickHandler(this));
        builder.show();
    }

    /**
     * Replaces whatever is in fragments_container with a NoClientInformationFragment carrying the
     * oh-no title and the out-of-time message.
     */
    public final void showTimeoutError() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        NoClientInformationFragment.Factory factory = NoClientInformationFragment.FACTORY;
        String string = getString(R.string.oh_no);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.oh_no)");
        String string2 = getString(R.string.text_error_user_out_of_time_bio_login);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.text_…er_out_of_time_bio_login)");
        transaction.replace(R.id.fragments_container, factory.newInstance(string, string2, null));
        transaction.commit();
    }

    @Override
    public void onFragmentResult(String requestCode, final Fragment fragment) {
        Intrinsics.checkNotNullParameter(requestCode, "requestCode");
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
        startSelfieCapture();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                Intrinsics.checkNotNullParameter("handleSelfieCapture(): executed", "message");
                // -1 is Activity.RESULT_OK; any other result for request 100 is dropped without a
                // message.
                if (resultCode == -1) {
                    // The selfies are read from the AppState singleton rather than from the
                    // result Intent. Each one is reduced to its file and imageType for the
                    // request.
                    List selfies = (List) AppState.getInstance().images;
                    Intrinsics.checkNotNullExpressionValue(selfies, "getInstance()\n                .selfies");
                    ArrayList arrayList = new ArrayList(CollectionsKt.I(selfies, 10));
                    Iterator iterator2 = selfies.iterator();
                    while (iterator2.hasNext()) {
                        SelfieImage selfie = (SelfieImage) iterator2.next();
                        String file = selfie.file;
                        Intrinsics.checkNotNullExpressionValue(file, "it.file");
                        String imageType = selfie.imageType;
                        Intrinsics.checkNotNullExpressionValue(imageType, "it.imageType");
                        arrayList.add(new BiometricSelfieModel(file, imageType));
                    }
                    // These fields are set in onCreate; reaching here without that throws
                    // UninitializedPropertyAccessException.
                    String docType = this.documentType;
                    if (docType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("documentType");
                        throw null;
                    }
                    String docNumber = this.documentNumber;
                    if (docNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("documentNumber");
                        throw null;
                    }
                    String txnId = this.transactionId;
                    if (txnId != null) {
                        // The request carries the transaction id, the document type and number,
                        // the converted selfies and an empty list.
                        BiometricLoginRequest request = new BiometricLoginRequest(txnId, docType, docNumber, arrayList, new ArrayList());
                        BiometricLoginViewModel viewModel = getViewModel();
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(request, "data");
                        // Same pattern as in onCreate: seed the LiveData, launch
                        // LoginContinuation, then attach loginResult.
                        MutableLiveData liveData = new MutableLiveData<AsyncResult<BiometricLoginResponse>>();
                        liveData.setValue(new AsyncResult(1, null, null, 4));
                        ExtensionsKt.launchAPIRequest(viewModel, new LoginContinuation(viewModel, request, liveData, null));
                        liveData.observe(this, loginResult);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("transactionId");
                    throw null;
                }
                return;
            case 101:
                Intrinsics.checkNotNullParameter("handleSelfieCapture", "message");
                // After the tutorial, RESULT_OK moves on to capture; a cancel or any other result
                // shows the generic alert.
                if (resultCode == -1) {
                    startSelfieCapture();
                    return;
                } else {
                    showDataError();
                    return;
                }
            default:
                return;
        }
    }


    @Override
    public void onCloseRequested(String requestCode) {
        Intrinsics.checkNotNullParameter(requestCode, "requestCode");
        // Closing a dialog through this callback ends the whole activity.
        finish();
    }

    public final void startSelfieCapture() {
        // Capture goes ahead only when ensureAuthorized returns true. Otherwise nothing starts and
        // selfieAttempts stays unchanged.
        if (!BiometricMasterActivity.ensureAuthorized(this, 1, 0, null, 6, null)) return;
        // Incremented per launched capture rather than per result, so a capture that is cancelled
        // still counts toward the limit.
        selfieAttempts++;
        Intent selfieIntent = new Intent(this, SelfieActivity.class);
        selfieIntent.putExtra("showTutorial", 0);
        selfieIntent.putExtra("disableWinkGesture", true);
        selfieIntent.putExtra("gesturesAmount", 1);

        // The captured images are read back from AppState in onActivityResult under request 100,
        // not from the result Intent.
        startActivityForResult(selfieIntent, 100);
    }

    /**
     * With isLoading true, the overlay is shown with messageResId, or R.string._void when it is
     * null. With false, the overlay is hidden and its text cleared.
     */
    public final void showProgress(final boolean isLoading, Integer messageResId) {
        if (isLoading) {
            View findViewById = findViewById(R.id.pgb_layout);
            ((LinearLayout) findViewById).setVisibility(View.VISIBLE);
            View findViewById2 = findViewById(R.id.message_text);
            TextView textView = (TextView) findViewById2;
            textView.setText(messageResId == null ? R.string._void : messageResId.intValue());
        } else {
            View findViewById3 = findViewById(R.id.pgb_layout);
            ((LinearLayout) findViewById3).setVisibility(View.GONE);
            View findViewById4 = findViewById(R.id.message_text);
            ((TextView) findViewById4).setText("");
        }
    }

    public final void handleError(final Exception exception) {
        // Hides any progress overlay before an error is shown.
        showProgress(false, null);
        // OutOfTimeException and TimeLimitException both lead to the same timeout screen.
        if (exception instanceof OutOfTimeException) {
            showTimeoutError();
        } else if (exception instanceof FacialMatchException) {
            // Example: the first capture makes selfieAttempts 1 and a mismatch shows the retry
            // dialog. The second makes it 2 and still retries. The third makes it 3, and 3 < 3 is
            // false, so showDataError runs instead.
            if (selfieAttempts < 3) {
                String string = getString(R.string.oh_no);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.oh_no)");
                String string2 = getString(R.string.text_no_facial_match);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.text_no_facial_match)");
                ErrorDialogFragment dialog = ErrorDialogFragment.newInstance("retry selfie", string, string2);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // The dialog replaces any current fragment in fragments_container;
                // onFragmentResult later removes it and starts another capture.
                transaction.replace(R.id.fragments_container, dialog);
                transaction.commit();
            } else {
                showDataError();
            }
        } else if (exception instanceof TimeLimitException) {
            showTimeoutError();
        } else {
            showDataError();
        }
    }

}
