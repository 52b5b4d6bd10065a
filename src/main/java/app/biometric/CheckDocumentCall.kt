package app.biometric

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricCheckDocumentResponse
import com.renreria.crecer.app.android.models.biometric.BiometricClientRequest
import kotlin.coroutines.Continuation

/**
 * The check as DocumentCheckFragment launches it (launchAPIRequest): a suspend block over
 * [checkDocumentCoroutine]. The continuation argument of the Java call is not used.
 */
class CheckDocumentCall(
    private val viewModel: DocumentCheckViewModel,
    private val request: BiometricClientRequest,
    private val result: MutableLiveData<AsyncResult<BiometricCheckDocumentResponse>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = checkDocumentCoroutine(viewModel, request, result)
}
