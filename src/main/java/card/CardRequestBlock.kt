package card

import altetro.HttpErrorException
import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.NupDocumentRequestModel
import views.clicks.ServiceViewModel
import kotlin.coroutines.Continuation

/**
 * The AFP card of the nup (POST api/AppMovil/Carnet): success is body code 200 with the document,
 * whose base64 text becomes the result; anything else is an error. The continuation slot of the
 * caller's four-argument form is not used.
 */
class CardRequestBlock(
    private val viewModel: ServiceViewModel,
    private val nup: String,
    private val result: MutableLiveData<AsyncResult<String>>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            val response = viewModel.retrofit.getNupCard(NupDocumentRequestModel(nup))
            val body = response.body()
            val document = body?.documentBytes
            if (response.isSuccessful && body?.responseStatus?.httpCode == 200 && document != null)
                result.value = AsyncResult(2, document)
            else
                result.value = AsyncResult(0, null, HttpErrorException())
        } catch (e: Exception) {
            result.value = AsyncResult(0, null, e)
        }
    }
}
