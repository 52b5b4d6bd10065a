package biometric.login

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricLoginRequest
import com.renreria.crecer.app.android.models.biometric.BiometricLoginResponse
import com.renreria.crecer.app.android.models.biometric.BiometricsSurvivalRegistrationRequest
import com.renreria.crecer.app.android.models.response.token.TokenDataModel
import kotlin.coroutines.Continuation

/*
 * The login's requests as BiometricLoginActivity and BiometricLoginObserver launch them
 * (launchAPIRequest): each is a suspend block over its function in this package. The continuation
 * argument of the Java calls is not used.
 */

/** [checkIfApplies]: whether the document may prove its survival now. */
class CheckIfAppliesContinuation(
    private val viewModel: BiometricLoginViewModel,
    private val documentType: String,
    private val documentNumber: String,
    private val result: MutableLiveData<AsyncResult<Int>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.checkIfApplies(documentType, documentNumber, result)
}

/** [login]: the selfies against the registered face. */
class LoginContinuation(
    private val viewModel: BiometricLoginViewModel,
    private val request: BiometricLoginRequest,
    private val result: MutableLiveData<AsyncResult<BiometricLoginResponse>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.login(request, result)
}

/** [tokenByDocument]: the client's own token once the face matched. */
class TokenByDocumentContinuation(
    private val viewModel: BiometricLoginViewModel,
    private val clientId: Int,
    private val documentNumber: String,
    private val transactionId: String,
    private val result: MutableLiveData<AsyncResult<TokenDataModel>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.tokenByDocument(clientId, documentNumber, transactionId, result)
}

/** [survivalRegistration]: the survival proved, recorded for the client. */
class SurvivalRegistrationContinuation(
    private val viewModel: BiometricLoginViewModel,
    private val request: BiometricsSurvivalRegistrationRequest,
    private val result: MutableLiveData<AsyncResult<Int>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.survivalRegistration(request, result)
}
