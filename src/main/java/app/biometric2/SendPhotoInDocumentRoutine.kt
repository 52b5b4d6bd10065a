/*
 * Uploads the photo within a document and publishes the result in a DocumentResponseHolder tagged
 * "photo", on both success and failure. Only codigo 938 completes. There is no EnrollmentException
 * branch here, so every other codigo becomes an HttpErrorException without the server's mensaje.
 */
package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontBackRequest
import com.renreria.crecer.app.android.models.biometric.BiometricGeneralResponse
import altetro.HttpErrorException
import kotlin.coroutines.Continuation

class SendPhotoInDocumentRoutine(
    private val viewModel: EnrollmentViewModel,
    private val request: BiometricDocumentFrontBackRequest,
    private val liveData: MutableLiveData<AsyncResult<DocumentResponseHolder>>
) : suspend () -> Unit {

    /** The routine as launchAPIRequest takes it; the continuation argument of the call is not used. */
    constructor(
        viewModel: EnrollmentViewModel,
        request: BiometricDocumentFrontBackRequest,
        liveData: MutableLiveData<AsyncResult<DocumentResponseHolder>>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, request, liveData)

    override suspend fun invoke() {

        try {
            val response = viewModel.api.addDocumentImage(request)
            val body = response.body()!!

            // The body is known to be present at this point, because a null one already threw at
            // !! and went to the catch.
            when (body.codigo) {

                938 -> {
                    liveData.value = AsyncResult(
                        AsyncResult.COMPLETED,
                        DocumentResponseHolder("photo", body)
                    )
                }

                else -> {
                    throw HttpErrorException()
                }
            }
        } catch (e: Exception) {
            // As in the back upload, the holder keeps its tag on failure, paired with an empty
            // response, so the data in this LiveData's results is never null.
            liveData.value = AsyncResult(
                AsyncResult.ERROR,
                DocumentResponseHolder("photo", BiometricGeneralResponse()),
                e
            )
        }
    }
}
