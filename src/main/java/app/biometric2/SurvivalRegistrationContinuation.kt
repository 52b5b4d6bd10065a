package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import biometric.login.BiometricLoginException
import com.renreria.crecer.app.android.models.biometric.BiometricGeneralResponse
import com.renreria.crecer.app.android.models.biometric.BiometricsSurvivalRegistrationRequest

/**
 * Reports the outcome through data instead of returning it; every failure, including a failed
 * cast, ends as ERROR.
 */
private suspend fun BiometricsEnrollmentViewModel.survivalRegistration(request: BiometricsSurvivalRegistrationRequest, data: MutableLiveData<AsyncResult<Int>>) {
    try {
        val response = api.registerSurvival(request)
        val responseModel = response.body() as BiometricGeneralResponse
        // Only codigo 1 counts as success; throwing routes anything else through the same ERROR
        // path.
        if (responseModel.codigo != 1)
            throw BiometricLoginException()
        data.value = AsyncResult(AsyncResult.Status.SUCCESS, 1)
    } catch (ex: Exception) {
        data.value = AsyncResult(AsyncResult.Status.ERROR, exception = ex)
    }
}
