/*
 * Observes asynchronous results during the biometric gateway and moves the activity through its
 * steps. With kind 0 it handles the token request: on success it stores the tokens, starts a
 * geolocation request and observes it with the activity's ipStackObserver. With any other kind it
 * handles the geolocation result: it stores the country calling code and adds the document check
 * step. In both kinds a result with code 0 hides the loading view and hands control to the
 * activity's error handling.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.biometric.DocumentCheckFragment;
import app.tools.AsyncResult;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.biometric.IPStackResponse;
import com.renreria.crecer.app.android.models.response.token.TokenDataModel;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.biometric_process.gateway.BiometricsGatewayActivity;

import kotlin.jvm.internal.Intrinsics;

import session.SessionMeta;
import session.TokenDetails;

import java.util.Date;
import java.util.Objects;

import app.storage.PreferencesHolder;

public final class BiometricResultObserver implements Observer {

    /**
     * Chooses which request this observer handles: 0 for the token request, anything else for the
     * geolocation request.
     */
    public final int kind;

    public final BiometricsGatewayActivity activity;

    public BiometricResultObserver(final BiometricsGatewayActivity activity, int kind) {
        this.kind = kind;

        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object data) {
        switch (this.kind) {

            case 0:
                final BiometricsGatewayActivity activity = this.activity;
                final AsyncResult request = (AsyncResult)data;

                final int defaultCode = BiometricsGatewayActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Code 0 means failure, 1 means in progress and 2 carries a TokenDataModel; any
                // other code does nothing.
                switch (request.code) {
                    case 0:
                        activity.showLoading(false, null);
                        activity.handleError();
                        break;

                    case 1:
                        final SessionMeta sessionMeta = SessionMeta.INSTANCE;
                        // Shows the loading view with a starting message while the token request
                        // runs.
                        activity.showLoading(true, R.string.starting_bio_process);
                        break;

                    case 2:
                        final SessionMeta currentSessionMeta = SessionMeta.INSTANCE;
                        Object value = request.value;
                        Intrinsics.checkNotNull(value);
                        TokenDataModel model = (TokenDataModel) value;
                        // Copies the token response into the static TokenDetails fields, where
                        // code outside this observer can read them.
                        TokenDetails.accessToken = model.getAccess_token();
                        TokenDetails.expiresIn = model.getExpires_in();
                        TokenDetails.refreshToken = model.getRefresh_token();
                        TokenDetails.refreshExpiresIn = model.getRefresh_expires_in();
                        // Expiry times become absolute epoch milliseconds, with lifetimes treated
                        // as seconds; for example, an expiresIn of 300 gives now + 300000.
                        TokenDetails.accessExpiresAt = new Date().getTime() + (TokenDetails.expiresIn * 1000);
                        TokenDetails.refreshExpiresAt = new Date().getTime() + (TokenDetails.refreshExpiresIn * 1000);
                        IpStackViewModel vm = (IpStackViewModel) activity.viewModel.getValue();
                        Objects.requireNonNull(vm);
                        // A new LiveData for each token success, seeded with a code-1 result
                        // before the geolocation coroutine is launched with the view model and
                        // this LiveData.
                        final MutableLiveData<AsyncResult<IPStackResponse>> ipResult = new MutableLiveData<>();
                        ipResult.setValue(new AsyncResult<>(1, null, null, 4));
                        ExtensionsKt.launchAPIRequest(vm, new GetGeoLocationCoroutine(vm, ipResult, null));
                        // Observing with the activity as lifecycle owner ties delivery of the
                        // geolocation result to the activity's lifecycle.
                        ipResult.observe(activity, activity.ipStackObserver);
                }
                break;

            default:
                final BiometricsGatewayActivity activity_ = this.activity;
                final AsyncResult request_ = (AsyncResult)data;

                final int defaultCode_ = BiometricsGatewayActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity_, "this$0");

                // This branch has no case for code 1, so in-progress results leave the current
                // loading state unchanged.
                switch (request_.code) {
                    case 0:
                        activity_.showLoading(false,  null);
                        activity_.handleError();
                        break;

                    case 2:
                        activity_.showLoading(false, null);
                        Context ctx = activity_.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(ctx, "applicationContext");

                        SharedPreferences.Editor editor = ((SharedPreferences) new PreferencesHolder(ctx).preferences).edit();
                        Object value = request_.value;
                        Intrinsics.checkNotNull(value);
                        IPStackResponse response = (IPStackResponse) value;
                        // Saves the calling code from the geolocation response under
                        // country_calling_code; apply writes it asynchronously.
                        editor.putString("country_calling_code", response.getLocation().getCalling_code()).apply();
                        String.valueOf(request_.value);
                        // The document input step is added to fragments_container, tagged
                        // document_input, only after the calling code has been saved.
                        FragmentTransaction fragmentTransaction = activity_.getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(R.id.fragments_container, new DocumentCheckFragment(), "document_input");
                        fragmentTransaction.commit();
                }
        }
    }
}
