/*
 * Sends a barcode request through the view model's api and reports the outcome on one LiveData as
 * an AsyncResult. The routine is itself a suspend lambda, so the caller runs it by invoking it.
 * invoke makes one call and maps the body's code to success or to an exception. The single catch
 * turns every exception, including those thrown here, into an ERROR result with no data.
 */
package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricAddBarCodeRequest
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontResponse
import altetro.HttpErrorException
import kotlin.coroutines.Continuation

class AddBarCodeRoutine(
    private val viewModel: EnrollmentViewModel,
    private val request: BiometricAddBarCodeRequest,
    private val liveData: MutableLiveData<AsyncResult<BiometricDocumentFrontResponse>>
) : suspend () -> Unit {

    /** The routine as launchAPIRequest takes it; the continuation argument of the call is not used. */
    constructor(
        viewModel: EnrollmentViewModel,
        request: BiometricAddBarCodeRequest,
        liveData: MutableLiveData<AsyncResult<BiometricDocumentFrontResponse>>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, request, liveData)

    override suspend fun invoke() {

        try {

            val response = viewModel.api.addBarcode(request)
            // A null body, as on an error reply, throws at !! and ends up as an ERROR result like
            // any other failure.
            val body = response.body()!!

            when (body.code) {

                920 -> {
                    // The value is set directly, which LiveData allows only on the main thread, so
                    // the routine must run on a main-thread dispatcher.
                    liveData.value = AsyncResult(AsyncResult.COMPLETED, body)
                }

                // Codes 953 and 954 pass the server's message into the EnrollmentException so the
                // observer can show it, and any other code becomes a generic HttpErrorException.
                953, 954 -> {
                    throw EnrollmentException(body.message)
                }

                else -> {
                    throw HttpErrorException()
                }
            }

        } catch (e: Exception) {
            liveData.value = AsyncResult(AsyncResult.ERROR, null, e)
        }
    }
}
