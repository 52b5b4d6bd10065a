package runnables

import androidx.lifecycle.MutableLiveData
import app.login.LoginViewModel
import app.login.refresh
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.response.token.LoginResponseModel
import com.renreria.crecer.app.android.session_manager.MasterActivity
import com.renreria.crecer.app.android.tools.launchAPIRequest
import session.SessionTokens

/**
 * Renews the session with the refresh token (LoginViewModel.refresh); the outcome goes to the
 * activity's loginObserver. Runs on the main thread, posted by MasterActivity's token check.
 */
class SessionRefreshRunnable(
    private val activity: MasterActivity,
    private val tokens: SessionTokens
) : Runnable {

    override fun run() {
        val viewModel = activity.sessionManager.value as LoginViewModel
        val data = MutableLiveData<AsyncResult<LoginResponseModel>>()
        data.observe(activity, activity.loginObserver)
        val refreshToken = SessionTokens.refreshToken
        viewModel.launchAPIRequest { viewModel.refresh(refreshToken, data) }
    }
}
