/*
 * Uploads the front image of a document and publishes the front response on success. Code 909
 * completes. Codes 910, 911, 953, 954, 956 and 964 become EnrollmentException with the server's
 * message, and other codes become HttpErrorException. Failures reach the LiveData as ERROR with
 * null data, so unlike the back and photo uploads the error carries no tag.
 */
package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontBackRequest
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontResponse
import altetro.HttpErrorException
import kotlin.coroutines.Continuation

class SendFrontDocumentRoutine(
    private val viewModel: EnrollmentViewModel,
    private val request: BiometricDocumentFrontBackRequest,
    private val liveData: MutableLiveData<AsyncResult<BiometricDocumentFrontResponse>>
) : suspend () -> Unit {

    /** The routine as launchAPIRequest takes it; the continuation argument of the call is not used. */
    constructor(
        viewModel: EnrollmentViewModel,
        request: BiometricDocumentFrontBackRequest,
        liveData: MutableLiveData<AsyncResult<BiometricDocumentFrontResponse>>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, request, liveData)

    override suspend fun invoke() {

        try {
            val response = viewModel.api.addFrontImage(request)
            val body = response.body()!!

            // A null body throws at !! above, so this when always has a body to read code and
            // message from.
            when (body.code) {

                909 -> {
                    liveData.value = AsyncResult(AsyncResult.COMPLETED, body)
                }

                910, 911,
                953, 954, 956, 964 -> {
                    throw EnrollmentException(body.message)
                }

                else -> {
                    throw HttpErrorException()
                }
            }

        } catch (e: Exception) {
            // The exception is the only clue to the cause here: a server-side rejection arrives as
            // EnrollmentException, and transport or unexpected failures arrive as something else.
            liveData.value = AsyncResult(AsyncResult.ERROR, null, e)
        }
    }
}
