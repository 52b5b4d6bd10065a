/*
 * Reacts to asynchronous results for one stage of the biometric login flow in
 * BiometricLoginActivity, with the stage fixed by the step given at construction. Each result
 * carries a code: 0 sends the error to the activity, 1 shows a progress message, and 2 runs that
 * stage's success action. Success actions chain the stages: a received token is stored and starts
 * a survival registration request, and a facial match starts a token request by document. Each new
 * request's LiveData is then observed by an observer the activity holds. Tokens go into the static
 * TokenDetails fields, and the last stage swaps in a result fragment.
 */
package biometric.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.onboarding.NoClientInformationFragment;
import app.onboarding.PreRegisterData;
import app.tools.AsyncResult;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.biometric.BiometricLoginResponse;
import com.renreria.crecer.app.android.models.biometric.BiometricsSurvivalRegistrationRequest;
import com.renreria.crecer.app.android.models.response.token.TokenDataModel;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.biometric_process.check_survival.BiometricLoginActivity;
import com.renreria.crecer.app.android.views.biometric_process.enrollment.tutorial.SelfieTutorialActivity;

import app.storage.PreferencesHolder;

import session.TokenDetails;

import java.util.Date;

public final class BiometricLoginObserver implements Observer {

    /**
     * Every update is cast to AsyncResult whatever the step, and a code other than 0, 1 or 2 does
     * nothing.
     */
    @Override
    public final void onChanged(Object update) {
        switch (this.step) {
            // Step 0 hides progress on success and opens the selfie tutorial screen for a result,
            // under request code 101.
            case 0: {
                AsyncResult result = (AsyncResult) update;
                switch (result.code) {
                    case 0:
                        this.activity.handleError(result.error);
                        break;
                    case 1:
                        this.activity.showProgress(true, R.string.text_getting_information);
                        break;
                    case 2:
                        this.activity.showProgress(false, null);
                        this.activity.startActivityForResult(new Intent(this.activity, SelfieTutorialActivity.class), 101);
                        break;
                }
                break;
            }
            case 1: {
                AsyncResult result = (AsyncResult) update;
                switch (result.code) {
                    case 0:
                        this.activity.handleError(result.error);
                        break;
                    case 1:
                        this.activity.showProgress(true, R.string.text_getting_information);
                        break;
                    case 2:
                        // The success value is cast to TokenDataModel, so a value of another type
                        // throws ClassCastException here.
                        TokenDataModel token = (TokenDataModel) result.value;
                        TokenDetails.accessToken = token.getAccess_token();
                        TokenDetails.expiresIn = token.getExpires_in();
                        TokenDetails.refreshToken = token.getRefresh_token();
                        TokenDetails.refreshExpiresIn = token.getRefresh_expires_in();
                        // Expiry is stored as epoch milliseconds with expiresIn taken as seconds,
                        // so an expiresIn of 300 at a clock of 1,000,000 ms gives an
                        // accessExpiresAt of 1,300,000.
                        TokenDetails.accessExpiresAt = new Date().getTime() + TokenDetails.expiresIn * 1000;
                        TokenDetails.refreshExpiresAt = new Date().getTime() + TokenDetails.refreshExpiresIn * 1000;
                        Context applicationContext = this.activity.getApplicationContext();
                        // When no calling code is stored the default is an empty string, so the
                        // phone number then starts with a bare plus sign.
                        String countryCallingCode = ((SharedPreferences) new PreferencesHolder(applicationContext).preferences)
                                .getString("country_calling_code", "");
                        int clientId = this.activity.clientId;
                        String documentType = this.activity.documentType;
                        String documentNumber = this.activity.documentNumber;
                        String transactionId = this.activity.transactionId;
                        String phoneNumber = "+" + countryCallingCode + " 5555-0100";
                        // The fifth and sixth arguments are the model's defaults
                        BiometricsSurvivalRegistrationRequest request = new BiometricsSurvivalRegistrationRequest(clientId,
                                documentType, documentNumber, phoneNumber, "USRAPMOVIL", "APP", transactionId);
                        BiometricLoginViewModel viewModel = this.activity.getViewModel();
                        MutableLiveData<AsyncResult<Integer>> registration = new MutableLiveData<>();
                        // The LiveData is set to code 1 before it is observed, so the observer
                        // shows progress as soon as it attaches. LiveData hands its current value
                        // to a newly active observer.
                        registration.setValue(new AsyncResult<>(1, null, null, 4));
                        ExtensionsKt.launchAPIRequest(viewModel,
                                new SurvivalRegistrationContinuation(viewModel, request, registration, null));
                        // The observer is attached after the request is launched. LiveData keeps
                        // the latest value, so a result set before this line still reaches the
                        // observer.
                        registration.observe(this.activity, this.activity.selfieResult);
                        break;
                }
                break;
            }
            case 2: {
                AsyncResult result = (AsyncResult) update;
                switch (result.code) {
                    case 0:
                        this.activity.handleError(result.error);
                        break;
                    case 1:
                        this.activity.showProgress(true, R.string.validating_the_information);
                        break;
                    case 2:
                        // Only an identical facial comparison goes on to the token request. Any
                        // other outcome ends the flow with a FacialMatchException, passed to the
                        // activity's error handling.
                        if (((BiometricLoginResponse) result.value).getIdentical()) {
                            BiometricLoginViewModel viewModel = this.activity.getViewModel();
                            int clientId = this.activity.clientId;
                            String documentNumber = this.activity.documentNumber;
                            String transactionId = this.activity.transactionId;
                            MutableLiveData<AsyncResult<TokenDataModel>> tokenResult = new MutableLiveData<>();
                            // As with the registration request, code 1 is set first so progress
                            // shows as soon as the activity's token observer attaches.
                            tokenResult.setValue(new AsyncResult<>(1, null, null, 4));
                            ExtensionsKt.launchAPIRequest(viewModel,
                                    new TokenByDocumentContinuation(viewModel, clientId, documentNumber, transactionId, tokenResult, null));
                            tokenResult.observe(this.activity, this.activity.tokenResult);
                        } else {
                            Exception error = new FacialMatchException();
                            this.activity.handleError(error);
                        }
                        break;
                }
                break;
            }
            // Any step other than 0, 1 or 2 handles the survival registration result and ends the
            // flow.
            default: {
                AsyncResult result = (AsyncResult) update;
                switch (result.code) {
                    case 0:
                        this.activity.handleError(result.error);
                        break;
                    case 1:
                        this.activity.showProgress(true, R.string.registering_survival);
                        break;
                    case 2:
                        this.activity.showProgress(false, null);
                        String documentNumber = this.activity.documentNumber;
                        String documentType = this.activity.documentType;
                        boolean hasWebRegistration = this.activity.hasWebRegistration;
                        String clientType = this.activity.clientType;
                        // Carries the activity's document and client data into the success
                        // fragment.
                        PreRegisterData preRegisterData = new PreRegisterData(documentNumber, documentType, hasWebRegistration, clientType);
                        String title = this.activity.getString(R.string.text_title_success);
                        String message = this.activity.getString(R.string.text_biometric_login_success);
                        NoClientInformationFragment fragment = NoClientInformationFragment.FACTORY.newInstance(title, message, preRegisterData);
                        FragmentManager manager = this.activity.getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.fragments_container, fragment);
                        // commit schedules the replacement rather than running it at once.
                        transaction.commit();
                        break;
                }
                break;
            }
        }
    }

    public BiometricLoginObserver(BiometricLoginActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    // Selects which result stream this observer handles
    public final int step;
    /**
     * The activity supplies the client data, the view model, progress display, error handling and
     * the observers for the next requests.
     */
    public final BiometricLoginActivity activity;
}
