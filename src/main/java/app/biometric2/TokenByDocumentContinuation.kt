/*
 * Fetches a client token through the view model's api and publishes it, or the failure, into a
 * LiveData as an AsyncResult. TokenByDocumentContinuation holds the arguments and wraps the fetch
 * as a no-argument suspend function for a launcher.
 */
package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.response.token.TokenDataModel

private suspend fun BiometricsEnrollmentViewModel.tokenByDocument(documentType: Int, fileNumber: String, securityCode: String, data: MutableLiveData<AsyncResult<TokenDataModel>>) {
    try {
        val response = api.getTokenByClient(documentType, fileNumber, securityCode)
        // The HTTP status is not checked, so any body that casts to TokenDataModel succeeds, while
        // a null body throws and becomes ERROR.
        val responseModel = response.body() as TokenDataModel
        data.value = AsyncResult(AsyncResult.Status.SUCCESS, responseModel)
    } catch (ex: Exception) {
        data.value = AsyncResult(AsyncResult.Status.ERROR, exception = ex)
    }
}

/**
 * The client's token as EnrollmentObserver asks for it (launchAPIRequest): a suspend block over
 * tokenByDocument. The continuation argument of the Java call is not used.
 */
class TokenByDocumentContinuation(
    private val viewModel: BiometricsEnrollmentViewModel,
    private val clientId: Int,
    private val documentNumber: String,
    private val transactionId: String,
    private val data: MutableLiveData<AsyncResult<TokenDataModel>>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    /**
     * The arguments are passed by position, so clientId, documentNumber and transactionId become
     * documentType, fileNumber and securityCode.
     */
    override suspend fun invoke() = viewModel.tokenByDocument(clientId, documentNumber, transactionId, data)
}
