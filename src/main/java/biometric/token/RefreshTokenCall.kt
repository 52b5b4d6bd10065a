package biometric.token

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.response.token.TokenDataModel
import kotlin.coroutines.Continuation

/**
 * The refresh as BiometricMasterActivity launches it (launchAPIRequest): a suspend block over
 * [refreshToken]. The continuation argument of the Java call is not used.
 */
class RefreshTokenCoroutine(
    private val viewModel: ProfileViewModel,
    private val result: MutableLiveData<AsyncResult<TokenDataModel>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.refreshToken(result)
}
