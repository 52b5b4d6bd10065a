package app.clicks;

import androidx.lifecycle.Observer;

import app.tools.AsyncResult;

import com.renreria.crecer.app.android.models.response.token.LoginResponseModel;
import com.renreria.crecer.app.android.session_manager.MasterActivity;

import session.SessionTokens;

/**
 * The outcome of a token refresh (kind 0, MasterActivity.loginObserver): the new tokens are saved
 * and the token check starts again; a failed refresh ends the session with the expiry dialog.
 */
public final class StateObserver implements Observer<AsyncResult<LoginResponseModel>> {
    public final MasterActivity activity;
    public final int kind;

    public StateObserver(MasterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(AsyncResult<LoginResponseModel> result) {
        if (result == null || result.code == 1) {
            return;
        }
        if (result.code == 2 && result.value != null && result.value.getJsonWebToken() != null) {
            SessionTokens.INSTANCE.saveTokens(result.value.getJsonWebToken());
            // The check was stopped when the token came close to expiring.
            activity.startTimer2();
        } else {
            activity.clearNotifyUserInteraction2();
            MasterActivity.showSessionExpiredDialog$default(activity, null, 1, null);
        }
    }
}
