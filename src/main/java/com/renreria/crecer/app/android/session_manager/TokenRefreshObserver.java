package com.renreria.crecer.app.android.session_manager;

import androidx.lifecycle.Observer;

import app.tools.AsyncResult;

import com.renreria.crecer.app.android.models.response.token.TokenDataModel;

import java.util.Date;

import session.TokenDetails;

/**
 * BiometricMasterActivity.tokenObserver: the refreshed biometric token. It replaces the stored
 * one and re-enters the step that asked for it, with the request code, result code and data kept
 * on the activity. A refresh that fails shows the expiry dialog.
 */
public final class TokenRefreshObserver implements Observer<AsyncResult<TokenDataModel>> {

    public final BiometricMasterActivity activity;

    public TokenRefreshObserver(BiometricMasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(AsyncResult<TokenDataModel> result) {
        switch (result.code) {
            case 0:
                activity.showTokenExpiredDialog();
                break;
            case 2:
                TokenDataModel model = result.value;
                TokenDetails.accessToken = model.getAccess_token();
                TokenDetails.expiresIn = model.getExpires_in();
                TokenDetails.refreshToken = model.getRefresh_token();
                TokenDetails.refreshExpiresIn = model.getRefresh_expires_in();
                // Absolute milliseconds, as the first token is stored.
                TokenDetails.accessExpiresAt = new Date().getTime() + TokenDetails.expiresIn * 1000L;
                TokenDetails.refreshExpiresAt = new Date().getTime() + TokenDetails.refreshExpiresIn * 1000L;
                activity.onAuthResult(activity.requestCode, activity.resultCode, activity.resultData);
                break;
        }
    }
}
