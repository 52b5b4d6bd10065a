/*
 * Routes AsyncResult values to the BiometricsEnrollmentActivity, with type choosing the branch. In
 * every branch, status 0 is treated as failure, 1 as work in progress with a step-specific loading
 * message, and 2 as success; other statuses change nothing. Success often starts the next request:
 * the branch builds a MutableLiveData, launches a routine through ExtensionsKt.launchAPIRequest
 * with the activity's view model, and attaches another observer held by the activity. This chains
 * operation creation, document front and back, selfie, end of operation, user creation, token and
 * survival registration up to the success screen. The operation id is shared through
 * SessionMeta.count, and token data through TokenDetails static fields.
 */
package app.biometric2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import biometric.FacialMatchException;
import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.biometric.BiometricCreateUserRequest;
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontBackRequest;
import com.renreria.crecer.app.android.models.biometric.BiometricEndOperationResponse;
import com.renreria.crecer.app.android.models.biometric.BiometricNewOperationResponse;
import com.renreria.crecer.app.android.models.biometric.BiometricsSurvivalRegistrationRequest;
import com.renreria.crecer.app.android.models.response.token.TokenDataModel;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.biometric_process.enrollment.BiometricsEnrollmentActivity;
import com.renreria.crecer.app.android.views.biometric_process.enrollment.tutorial.SelfieTutorialActivity;

import java.util.Date;
import java.util.Objects;

import app.onboarding.NoClientInformationFragment;
import app.onboarding.PreRegisterData;
import app.storage.PreferencesHolder;
import session.SessionMeta;
import session.TokenDetails;
import app.tools.AsyncResult;

public final class EnrollmentObserver<T> implements Observer<T> {
    /**
     * Selects the switch branch in onChanged; any value other than 0 to 7 reaches the default
     * branch.
     */
    public final int type;
    public final BiometricsEnrollmentActivity activity;

    public EnrollmentObserver(BiometricsEnrollmentActivity biometricsEnrollmentActivity, int type) {
        this.type = type;
        this.activity = biometricsEnrollmentActivity;
    }

    @Override
    public final void onChanged(T obj) {
        int observerType = this.type;
        // Boxed because showLoading also receives null when loading is hidden.
        Integer pleaseWait = R.string.please_wait;
        Integer analyzingDocument = R.string.analyzing_document;
        // Each observer type handles the result of one enrollment step
        switch (observerType) {
            // Result of creating an operation. Success stores the operation id and opens the front
            // document capture. Failure passes null to handleError, so the underlying error is not
            // forwarded.
            case 0: {
                BiometricsEnrollmentActivity activity = this.activity;
                AsyncResult result = (AsyncResult) obj;
                int defaultIndex = BiometricsEnrollmentActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int status = result.status;
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            activity.showLoading(false, null);
                            SessionMeta sessionMeta = SessionMeta.INSTANCE;
                            Object data = result.data;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                            // Replaces any previous value in SessionMeta.count; case 1 reads it
                            // back to build the front request.
                            SessionMeta.count = ((BiometricNewOperationResponse) data).getOperationId();
                            activity.launchFrontDocumentCapture();
                        }
                    } else {
                        SessionMeta sessionMeta = SessionMeta.INSTANCE;
                        activity.showLoading(true, R.string.creating_operation);
                    }
                } else {
                    activity.showLoading(false, null);
                    activity.handleError(null);
                }
                return;
            }
            // Result of the front document scan. On success, a non-empty frontFaceBase64 is sent
            // with the operation id and document number. The front is retried while frontScanCount
            // is below 3: with a count of 2 the retry dialog appears, and with 3 handleError runs
            // instead.
            case 1: {
                BiometricsEnrollmentActivity activity = this.activity;
                AsyncResult result = (AsyncResult) obj;
                int defaultIndex = BiometricsEnrollmentActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int status = result.status;
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            activity.showLoading(false, null);
                            String frontFace = activity.frontFaceBase64;
                            // Without a face cut from the front (the screen stores "" when it
                            // found none) the front is scanned again, as after a refused front.
                            if (frontFace == null || frontFace.isEmpty()) {
                                if (activity.frontScanCount < 3) {
                                    activity.showErrorDialog("RETRY FRONT", R.string.text_not_data_in_document);
                                } else {
                                    activity.handleError(null);
                                }
                            } else {
                                SessionMeta sessionMeta = SessionMeta.INSTANCE;
                                int operationId = SessionMeta.count;
                                String documentNumber = activity.documentNumber;
                                // documentNumber must be set before this step. A null value throws
                                // UninitializedPropertyAccessException, so the throw null after it
                                // is never reached.
                                if (documentNumber == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentNumber");
                                    throw null;
                                }
                                // Built from the operation id stored by case 0, the document
                                // number, two false flags and the front face image.
                                BiometricDocumentFrontBackRequest request = new BiometricDocumentFrontBackRequest(operationId, documentNumber, false, false, frontFace);
                                EnrollmentViewModel viewModel = activity.getViewModel();
                                Objects.requireNonNull(viewModel);
                                MutableLiveData<AsyncResult<DocumentResponseHolder>> liveData = new MutableLiveData<>();
                                // Seeded with status 1 before launching, so the observer attached
                                // below first receives an in-progress value.
                                liveData.setValue(new AsyncResult<>(1, null, null, 4));
                                ExtensionsKt.launchAPIRequest(viewModel, new SendPhotoInDocumentRoutine(viewModel, request, liveData, null));
                                // The activity is the lifecycle owner, so delivery stops once it
                                // is destroyed.
                                liveData.observe(activity, activity.frontBackLiveData);
                            }
                        }
                    } else {
                        activity.showLoading(true, analyzingDocument);
                    }
                } else {
                    // Only an EnrollmentException with fewer than three front scans offers a
                    // retry. Any other error, or the third failed scan, goes to handleError with
                    // null.
                    if (result.error instanceof EnrollmentException && activity.frontScanCount < 3) {
                        activity.showErrorDialog("RETRY FRONT", R.string.text_not_data_in_document);
                    } else {
                        activity.handleError(null);
                    }
                    // Here loading is hidden after the dialog or error handling, whereas the
                    // success branch hides it first.
                    activity.showLoading(false, null);
                }
                return;
            }
            // Result of sending a document side; the holder's option picks the next step. "back"
            // continues to the barcode request, and "photo" clears the stored front face and opens
            // the back capture. Any other option only hides the loading view.
            case 2: {
                BiometricsEnrollmentActivity activity = this.activity;
                AsyncResult result = (AsyncResult) obj;
                int defaultIndex = BiometricsEnrollmentActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int status = result.status;
                if (status != 0) {
                    if (status == 1) {
                        SessionMeta sessionMeta = SessionMeta.INSTANCE;
                        activity.showLoading(true, analyzingDocument);
                    } else if (status == 2) {
                        activity.showLoading(false, null);
                        Object data = result.data;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                        String option = ((DocumentResponseHolder) data).option;
                        // Intrinsics.areEqual tolerates a null option, which then matches neither
                        // branch.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(option, "back")) {
                            activity.addBarcodeRequest();
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(option, "photo")) {
                            activity.frontFaceBase64 = null;
                            activity.launchBackDocumentCapture();
                        }
                    }
                } else {
                    activity.showLoading(false, null);
                    // Uses the same retry rule as the front, counted with backScanCount: an
                    // EnrollmentException with fewer than three scans gives a retry dialog.
                    if (result.error instanceof EnrollmentException && activity.backScanCount < 3) {
                        activity.showErrorDialog("RETRY BACK", R.string.text_not_data_in_document);
                    } else {
                        activity.handleError(null);
                    }
                }
                return;
            }
            // Result of the barcode step. Success opens the selfie tutorial with request code 100,
            // which the activity's result handling must match. Unlike the document branches,
            // failure forwards result.error to handleError.
            case 3: {
                BiometricsEnrollmentActivity activity = this.activity;
                AsyncResult result = (AsyncResult) obj;
                int defaultIndex = BiometricsEnrollmentActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int status = result.status;
                if (status != 0) {
                    if (status == 1) {
                        activity.showLoading(true, analyzingDocument);
                    } else if (status == 2) {
                        activity.showLoading(false, null);
                        activity.startActivityForResult(new Intent(activity, SelfieTutorialActivity.class), 100);
                    }
                } else {
                    activity.showLoading(false, null);
                    activity.handleError(result.error);
                }
                return;
            }
            // Result of the selfie step, where success calls endOperation2. A FacialMatchException
            // with selfieCount below 3 offers a selfie retry. From the third attempt, or for any
            // other error, the error goes to handleError.
            case 4: {
                BiometricsEnrollmentActivity activity = this.activity;
                AsyncResult result = (AsyncResult) obj;
                int defaultIndex = BiometricsEnrollmentActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int status = result.status;
                if (status != 0) {
                    if (status == 1) {
                        activity.showLoading(true, R.string.registering_on_boarding);
                    } else if (status == 2) {
                        activity.showLoading(false, null);
                        activity.endOperation2();
                    }
                } else {
                    activity.showLoading(false, null);
                    Exception error = result.error;
                    if (error instanceof FacialMatchException && activity.selfieCount < 3) {
                        activity.showErrorDialog("RETRY SELFIE", R.string.text_no_facial_match);
                    } else {
                        activity.handleError(error);
                    }
                }
                return;
            }
            // Result of ending the operation. Only an identical match continues, creating the user
            // from client id, document type and number and transaction id. A non-identical result
            // shows an alert instead. documentType, documentNumber and transactionId must all be
            // set; any null one throws UninitializedPropertyAccessException.
            case 5: {
                BiometricsEnrollmentActivity activity = this.activity;
                AsyncResult result = (AsyncResult) obj;
                int defaultIndex = BiometricsEnrollmentActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int status = result.status;
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            Object data = result.data;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                            if (((BiometricEndOperationResponse) data).getIdentical()) {
                                int clientId = activity.clientId;
                                String documentType = activity.documentType;
                                if (documentType != null) {
                                    String documentNumber = activity.documentNumber;
                                    if (documentNumber != null) {
                                        String transactionId = activity.transactionId;
                                        if (transactionId != null) {
                                            // GRP_SOBREVIVENCIA is a fixed group name sent with
                                            // every user created here.
                                            BiometricCreateUserRequest request = new BiometricCreateUserRequest(clientId, documentType, documentNumber, transactionId, "GRP_SOBREVIVENCIA");
                                            EnrollmentViewModel viewModel = activity.getViewModel();
                                            Objects.requireNonNull(viewModel);
                                            // Unlike the seeded LiveData in the other branches,
                                            // this one starts empty, so pendingCountLiveData
                                            // receives nothing until a value is set.
                                            MutableLiveData<AsyncResult<Integer>> liveData = new MutableLiveData<>();
                                            ExtensionsKt.launchAPIRequest(viewModel, new CreateUserRoutine(viewModel, request, liveData, null));
                                            liveData.observe(activity, activity.pendingCountLiveData);
                                            return;
                                        }
                                        // Reached only when transactionId is null; the throw null
                                        // after it never runs because this call always throws.
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionId");
                                        throw null;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentNumber");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentType");
                                throw null;
                            }
                            activity.showErrorAlert(R.string.text_error_not_face_match_enrollment);
                        }
                    } else {
                        activity.showLoading(true, pleaseWait);
                    }
                } else {
                    activity.showLoading(false, null);
                    activity.handleError(result.error);
                }
                return;
            }
            // Result of user creation. Success requests a token by document with client id,
            // document number and transaction id, and the result is observed by tokenLiveData.
            case 6: {
                BiometricsEnrollmentActivity activity = this.activity;
                AsyncResult result = (AsyncResult) obj;
                int defaultIndex = BiometricsEnrollmentActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int status = result.status;
                if (status != 0) {
                    if (status == 1) {
                        activity.showLoading(true, pleaseWait);
                    } else if (status == 2) {
                        EnrollmentViewModel viewModel = activity.getViewModel();
                        int clientId = activity.clientId;
                        String documentNumber = activity.documentNumber;
                        if (documentNumber != null) {
                            String transactionId = activity.transactionId;
                            if (transactionId != null) {
                                Objects.requireNonNull(viewModel);
                                MutableLiveData<AsyncResult<TokenDataModel>> liveData = new MutableLiveData<>();
                                liveData.setValue(new AsyncResult<>(1, null, null, 4));
                                // Seeded with status 1 like the front request, so tokenLiveData
                                // first sees an in-progress value.
                                ExtensionsKt.launchAPIRequest(viewModel, new TokenByDocumentContinuation(viewModel, clientId, documentNumber, transactionId, liveData, null));
                                liveData.observe(activity, activity.tokenLiveData);
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionId");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentNumber");
                            throw null;
                        }
                    }
                } else {
                    activity.showLoading(false, null);
                    activity.handleError(result.error);
                }
                return;
            }
            // Result of the token request. Success stores the tokens and their absolute expiry
            // times in TokenDetails, then sends the survival registration.
            case 7: {
                BiometricsEnrollmentActivity activity = this.activity;
                AsyncResult result = (AsyncResult) obj;
                int defaultIndex = BiometricsEnrollmentActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int status = result.status;
                if (status != 0) {
                    if (status == 1) {
                        activity.showLoading(true, R.string.analyzing);
                    } else if (status == 2) {
                        SessionMeta sessionMeta = SessionMeta.INSTANCE;
                        Object data = result.data;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                        TokenDataModel tokenDataModel = (TokenDataModel) data;
                        // The new token values overwrite whatever TokenDetails held before.
                        TokenDetails.accessToken = tokenDataModel.getAccess_token();
                        TokenDetails.expiresIn = tokenDataModel.getExpires_in();
                        TokenDetails.refreshToken = tokenDataModel.getRefresh_token();
                        TokenDetails.refreshExpiresIn = tokenDataModel.getRefresh_expires_in();
                        // Expiry is the current time in milliseconds plus the seconds value times
                        // 1000. With expires_in 300, the access token expires 300000 ms from now.
                        TokenDetails.accessExpiresAt = new Date().getTime() + TokenDetails.expiresIn * 1000;
                        TokenDetails.refreshExpiresAt = new Date().getTime() + TokenDetails.refreshExpiresIn * 1000;
                        Context applicationContext = activity.getApplicationContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        // country_calling_code falls back to "" when the preference is absent.
                        String string = ((SharedPreferences) new PreferencesHolder(applicationContext).preferences).getString("country_calling_code", "");
                        int clientId = activity.clientId;
                        String documentType = activity.documentType;
                        if (documentType == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentType");
                            throw null;
                        }
                        String documentNumber = activity.documentNumber;
                        if (documentNumber == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentNumber");
                            throw null;
                        }
                        String transactionId = activity.transactionId;
                        if (transactionId == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionId");
                            throw null;
                        }
                        // The phone is "+", then the stored calling code, then a fixed eight-digit
                        // suffix. With code "52" it is "+5255501234"; with no stored code it is
                        // "+55501234".
                        String phone = "+" + string + "55501234";
                        // USRAPMOVIL and APP are fixed values; all other fields come from the
                        // activity or the phone built above.
                        BiometricsSurvivalRegistrationRequest biometricsSurvivalRegistrationRequest = new BiometricsSurvivalRegistrationRequest(clientId, documentType, documentNumber, phone, "USRAPMOVIL", "APP", transactionId);
                        EnrollmentViewModel viewModel = activity.getViewModel();
                        Objects.requireNonNull(viewModel);
                        MutableLiveData<AsyncResult<Integer>> liveData = new MutableLiveData<>();
                        // Seeded like the other requests, so DEFAULT_FLAG_OBSERVER receives the
                        // in-progress value first and the registration result after it.
                        liveData.setValue(new AsyncResult<>(1, null, null, 4));
                        ExtensionsKt.launchAPIRequest(viewModel, new SurvivalRegistrationContinuation(viewModel, biometricsSurvivalRegistrationRequest, liveData, null));
                        liveData.observe(activity, activity.DEFAULT_FLAG_OBSERVER);
                    }
                } else {
                    activity.showLoading(false, null);
                    activity.handleError(result.error);
                }
                return;
            }
            // Final step, reached for any type other than 0 to 7. On success, if SessionMeta.text
            // is set, the token fields, the session text and the operation id are reset. The
            // success screen then replaces the contents of fragments_container.
            default: {
                BiometricsEnrollmentActivity activity = this.activity;
                AsyncResult result = (AsyncResult) obj;
                int defaultIndex = BiometricsEnrollmentActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int status = result.status;
                if (status != 0) {
                    if (status == 1) {
                        activity.showLoading(true, R.string.analyzing_data);
                    } else if (status == 2) {
                        activity.showLoading(false, null);
                        SessionMeta sessionMeta = SessionMeta.INSTANCE;
                        // When text is already null the reset is skipped, and the token fields
                        // keep their values.
                        if (SessionMeta.text != null) {
                            // Clears tokens to empty strings and times to zero, undoing what the
                            // token step stored.
                            TokenDetails.accessToken = "";
                            TokenDetails.expiresIn = 0;
                            TokenDetails.refreshToken = "";
                            TokenDetails.refreshExpiresIn = 0;
                            TokenDetails.accessExpiresAt = 0L;
                            TokenDetails.refreshExpiresAt = 0L;
                            SessionMeta.text = null;
                            SessionMeta.count = 0;
                        }
                        String documentNumber = activity.documentNumber;
                        if (documentNumber != null) {
                            String documentType = activity.documentType;
                            if (documentType != null) {
                                boolean hasWebRecord = activity.hasWebRecord;
                                String clientType = activity.clientType;
                                if (clientType != null) {
                                    // Carries the document number and type, the web record flag
                                    // and the client type to the success screen.
                                    PreRegisterData preRegisterData = new PreRegisterData(documentNumber, documentType, hasWebRecord, clientType);
                                    NoClientInformationFragment.Factory factory = NoClientInformationFragment.FACTORY;
                                    // The title and message come from string resources, and
                                    // NoClientInformationFragment.FACTORY builds the fragment from
                                    // them and the pre-registration data.
                                    String title = activity.getString(R.string.text_title_success);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_title_success)");
                                    String message = activity.getString(R.string.text_enrollment_success);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_enrollment_success)");
                                    NoClientInformationFragment newInstance = factory.newInstance(title, message, preRegisterData);
                                    FragmentManager manager = activity.getSupportFragmentManager();
                                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                                    transaction.replace(R.id.fragments_container, newInstance);
                                    // commit schedules the replacement to run later on the main
                                    // thread rather than at once.
                                    transaction.commit();
                                    return;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clientType");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentType");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentNumber");
                        throw null;
                    }
                } else {
                    activity.showLoading(false, null);
                    activity.handleError(result.error);
                }
                return;
            }
        }
    }
}
