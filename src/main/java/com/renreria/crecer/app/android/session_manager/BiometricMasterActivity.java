/*
 * Gates an action on whether the session's access token is still usable, reading expiry times from
 * TokenDetails. When only the access token has expired, it starts a refresh through a lazily
 * resolved ProfileViewModel and reports the outcome to tokenObserver. When the refresh token has
 * also expired, it shows a blocking dialog instead. Subclasses supply onAuthResult.
 */
package com.renreria.crecer.app.android.session_manager;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.clicks.DialogClickHandler;
import app.tools.AsyncResult;

import biometric.token.ProfileViewModel;
import biometric.token.RefreshTokenCoroutine;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.response.token.TokenDataModel;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import session.TokenDetails;

import java.util.Objects;

public abstract class BiometricMasterActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Resolved on first getValue through BiometricViewModelResolver and BiometricStoreFactory.
     * With LazyThreadSafetyMode.NONE it has no locking, so it must only be read from the main
     * thread.
     */
    public final Lazy tokenViewModel;

    public final Observer<AsyncResult<TokenDataModel>> tokenObserver;

    /**
     * These three fields are written only when a refresh is started, so they hold the arguments of
     * the most recent check that needed one.
     */
    public int requestCode;
    public int resultCode;
    public Intent resultData;

    public BiometricMasterActivity() {

        this.tokenViewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new BiometricViewModelResolver(
                        this,
                        null,
                        null,
                        new BiometricStoreFactory(this),
                        null
                )
        );

        this.tokenObserver = new TokenRefreshObserver(this);
    }

    public final boolean isTokenValid2(int requestCode, int resultCode, Intent resultData) {

        // The argument is a non-null literal, so this check never throws.
        Intrinsics.checkNotNullParameter("BiometricMasterActivity:isTokenValid()", "message");

        boolean isValid = true;

        long currentTimestamp = System.currentTimeMillis();
        long tokenExpiresAt = TokenDetails.accessExpiresAt;

        // With expiry at 10,000 ms and now at 6,000 ms, dif is 4,000. That is within the 5,000 ms
        // margin, so the token counts as expired.
        long dif = tokenExpiresAt - currentTimestamp;

        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("dif: ", dif), "message");

        if (dif <= 5000L) {

            long refreshTokenExpiresAt = TokenDetails.refreshExpiresAt;
            long refreshDif = refreshTokenExpiresAt - currentTimestamp;

            // The refresh token is tested with the same 5-second margin. If it is also near
            // expiry, the user must sign in again.
            if (refreshDif <= 5000L) {
                showTokenExpiredDialog();
                isValid = false;
            } else {

                this.requestCode = requestCode;
                this.resultCode = resultCode;
                this.resultData = resultData;

                // Ask for a new access token; the outcome is delivered to tokenObserver.
                ProfileViewModel viewModel = (ProfileViewModel) this.tokenViewModel.getValue();
                Objects.requireNonNull(viewModel);
                MutableLiveData<AsyncResult<TokenDataModel>> tokenResult = new MutableLiveData<>();
                // Seeds the live data with a starting value before the request is launched.
                tokenResult.setValue(new AsyncResult<>(1, null, null, 4));
                ExtensionsKt.launchAPIRequest(viewModel, new RefreshTokenCoroutine(viewModel, tokenResult, null));
                // Observing with this activity as lifecycle owner means results arrive only while
                // the activity is at least started, and the observer is removed on destroy.
                tokenResult.observe(this, this.tokenObserver);
                // Returns false while the refresh is still running, so the caller must not proceed
                // now. It has to wait for the result delivered to tokenObserver.
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Bit 2 resets resultCode to 0. Bit 4 passes the intent as null; otherwise it is passed on.
     */
    public static boolean isTokenValid2$default(BiometricMasterActivity biometricMasterActivity, int requestCode, int resultCode, Intent intent, int mask, Object marker) {
        // No bit resets requestCode, so it is always passed through as given.
        if ((mask & 2) != 0) {
            resultCode = DEFAULT_CODE;
        }
        if ((mask & 4) != 0) {
            intent = null;
        }

        return biometricMasterActivity.isTokenValid2(requestCode, resultCode, intent);
    }

    /**
     * The check as the steps call it, with no activity result to carry over.
     */
    public final boolean isTokenValid(int requestCode) {
        // Same as isTokenValid2 with resultCode 0 and no intent.
        return isTokenValid2(requestCode, DEFAULT_CODE, null);
    }

    /**
     * isTokenValid2$default under the name the login screen calls.
     */
    public static boolean ensureAuthorized(BiometricMasterActivity biometricMasterActivity, int requestCode, int resultCode, Intent intent, int mask, Object marker) {
        return isTokenValid2$default(biometricMasterActivity, requestCode, resultCode, intent, mask, marker);
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. Its OK button is the only way out
     * and is handled by DialogClickHandler.
     */
    public final void showTokenExpiredDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.text_title_alert_default);
        builder.setMessage(R.string.text_token_expired);
        builder.setCancelable(false);

        builder.setPositiveButton(R.string._ok,
                new DialogClickHandler(
                        this
                )
        );

        builder.show();
    }

    public abstract void onAuthResult(int requestCode, int resultCode, Intent data);
}
