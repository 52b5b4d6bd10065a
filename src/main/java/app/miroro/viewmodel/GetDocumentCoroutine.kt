package app.miroro.viewmodel

import altetro.HttpErrorException
import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import kotlin.coroutines.Continuation

/**
 * Loads the application and resolution document of a request (GET api/Advance/Solicitud): posts
 * 2 with the PDF in Base64, 0 with the error. The last parameter is the continuation the compiled
 * lambda took; the launch gives its own, so it is not kept.
 */
class GetDocumentCoroutine(
    private val viewModel: ResolutionDocumentViewModel,
    private val solicitud: Int,
    private val result: MutableLiveData<AsyncResult<String>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            val response = viewModel.api.getAdvanceRequest(solicitud)
            val body = response.body()
            if (!response.isSuccessful || body?.documentBytes == null || body.responseStatus?.httpCode != 200) {
                throw HttpErrorException()
            }
            result.postValue(AsyncResult(2, body.documentBytes))
        } catch (e: Exception) {
            result.postValue(AsyncResult(0, null, e))
        }
    }
}
