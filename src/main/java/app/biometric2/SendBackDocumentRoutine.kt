/*
 * Uploads the back side of a document and publishes the result wrapped in a DocumentResponseHolder
 * tagged "back". Unlike routines that use null error data, the ERROR result here also carries a
 * holder with the same tag and an empty BiometricGeneralResponse. An observer of these results can
 * therefore still read which upload the error belongs to.
 */
package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontBackRequest
import com.renreria.crecer.app.android.models.biometric.BiometricGeneralResponse
import altetro.HttpErrorException
import kotlin.coroutines.Continuation

class SendBackDocumentRoutine(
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
            val response = viewModel.api.addBackSide(request)
            val body = response.body()!!

            // Codigo 912 completes, while 913, 914 and 964 pass the body's mensaje into
            // EnrollmentException and other codes become HttpErrorException.
            when (body.codigo) {

                912 -> {
                    liveData.value = AsyncResult(
                        AsyncResult.COMPLETED,
                        DocumentResponseHolder("back", body)
                    )
                }

                913, 914, 964 -> {
                    throw EnrollmentException(body.mensaje)
                }

                else -> {
                    throw HttpErrorException()
                }
            }
        } catch (e: Exception) {
            // A fresh BiometricGeneralResponse is used because the real body may be null, or the
            // exception may have come before it was read.
            liveData.value = AsyncResult(
                AsyncResult.ERROR,
                DocumentResponseHolder("back", BiometricGeneralResponse()),
                e
            )
        }
    }
}
