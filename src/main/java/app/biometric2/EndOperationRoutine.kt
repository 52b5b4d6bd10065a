/*
 * Ends an operation through the api and publishes the response body on success. Code 903
 * completes. Code 4 raises SessionExpiredException, so observers can tell an expired session apart
 * from the generic HttpErrorException used for every other code. All failures, a null body
 * included, reach the LiveData as ERROR with null data and the exception.
 */
package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricEndOperationRequest
import com.renreria.crecer.app.android.models.biometric.BiometricEndOperationResponse
import altetro.HttpErrorException
import biometric.login.SessionExpiredException
import kotlin.coroutines.Continuation

class EndOperationRoutine(
    private val viewModel: EnrollmentViewModel,
    private val request: BiometricEndOperationRequest,
    private val liveData: MutableLiveData<AsyncResult<BiometricEndOperationResponse>>
) : suspend () -> Unit {

    /** The routine as launchAPIRequest takes it; the continuation argument of the call is not used. */
    constructor(
        viewModel: EnrollmentViewModel,
        request: BiometricEndOperationRequest,
        liveData: MutableLiveData<AsyncResult<BiometricEndOperationResponse>>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, request, liveData)

    override suspend fun invoke() {

        try {
            val response = viewModel.api.endOperation(request)
            val body = response.body()!!

            when (body.code) {

                903 -> {
                    liveData.value = AsyncResult(AsyncResult.COMPLETED, body)
                }

                // Code 4 is kept apart from other failures so the observer can react to the
                // session state. It still arrives as an ERROR result, because the catch below
                // absorbs it rather than letting it escape invoke.
                4 -> {
                    throw SessionExpiredException()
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
