/*
 * Registers facial data through the api and publishes the body on success. The HTTP status is
 * checked first. On a successful reply, codigo 5 completes and 3, 6 or 7 mean
 * BiometricRejectedException. On an unsuccessful reply, status 400 is also a rejection and
 * anything else is an HttpErrorException. All exceptions are caught and published as ERROR with
 * null data.
 */
package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricGeneralResponse
import com.renreria.crecer.app.android.models.biometric.BiometricRegisterFacialRequest
import altetro.HttpErrorException
import biometric.login.BiometricRejectedException
import kotlin.coroutines.Continuation

class RegisterOnBoardingRoutine(
    private val viewModel: EnrollmentViewModel,
    private val request: BiometricRegisterFacialRequest,
    private val liveData: MutableLiveData<AsyncResult<BiometricGeneralResponse>>
) : suspend () -> Unit {

    /** The routine as launchAPIRequest takes it; the continuation argument of the call is not used. */
    constructor(
        viewModel: EnrollmentViewModel,
        request: BiometricRegisterFacialRequest,
        liveData: MutableLiveData<AsyncResult<BiometricGeneralResponse>>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, request, liveData)

    override suspend fun invoke() {

        try {
            val response = viewModel.api.registerFacial(request)

            // Checking isSuccessful first keeps the !! below from running on error replies, whose
            // content is in the error body and not in body().
            if (response.isSuccessful) {
                val body = response.body()!!

                when (body.codigo) {

                    5 -> {
                        liveData.value = AsyncResult(AsyncResult.COMPLETED, body)
                    }

                    3, 6, 7 -> {
                        throw BiometricRejectedException()
                    }

                    else -> {
                        throw HttpErrorException()
                    }
                }
            } else {
                // raw() is the underlying HTTP response, so this is the transport status, not the
                // body codigo. A 400 maps to the same rejection as codigo 3, 6 or 7.
                if (response.raw().code == 400) {
                    throw BiometricRejectedException()
                } else {
                    throw HttpErrorException()
                }
            }

        } catch (e: Exception) {
            liveData.value = AsyncResult(AsyncResult.ERROR, null, e)
        }
    }
}
