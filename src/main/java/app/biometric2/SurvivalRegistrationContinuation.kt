/*
 * Sends a survival registration through the view model's api and publishes the outcome into a
 * LiveData as an AsyncResult. SurvivalRegistrationContinuation stores the arguments and wraps that
 * call as a no-argument suspend function that a launcher can run. Only a body whose codigo equals
 * 1 counts as success, and any other result or thrown call ends as ERROR.
 */
package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import biometric.login.BiometricLoginException
import com.renreria.crecer.app.android.models.biometric.BiometricGeneralResponse
import com.renreria.crecer.app.android.models.biometric.BiometricsSurvivalRegistrationRequest

private suspend fun BiometricsEnrollmentViewModel.survivalRegistration(request: BiometricsSurvivalRegistrationRequest, data: MutableLiveData<AsyncResult<Int>>) {
    try {
        val response = api.registerSurvival(request)
        // A null body fails this cast and throws, which the catch below turns into ERROR.
        val responseModel = response.body() as BiometricGeneralResponse
        if (responseModel.codigo != 1)
            throw BiometricLoginException()
        // Success always carries the fixed value 1, not the server's codigo.
        data.value = AsyncResult(AsyncResult.Status.SUCCESS, 1)
    } catch (ex: Exception) {
        // This uses setValue, which LiveData only allows on the main thread, so the suspend block
        // must run there.
        data.value = AsyncResult(AsyncResult.Status.ERROR, exception = ex)
    }
}

/**
 * The registration as EnrollmentObserver launches it (launchAPIRequest): a suspend block over
 * survivalRegistration. The continuation argument of the Java call is not used.
 */
class SurvivalRegistrationContinuation(
    private val viewModel: BiometricsEnrollmentViewModel,
    private val request: BiometricsSurvivalRegistrationRequest,
    private val data: MutableLiveData<AsyncResult<Int>>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    /**
     * Each call to invoke sends a new registration request.
     */
    override suspend fun invoke() = viewModel.survivalRegistration(request, data)
}
