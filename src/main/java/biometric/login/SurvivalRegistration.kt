/*
 * Submits a survival registration and sets result to OnSuccess with 1 when the body's codigo is 1,
 * otherwise OnFailure with the caught exception.
 */
package biometric.login

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricsSurvivalRegistrationRequest

suspend fun BiometricLoginViewModel.survivalRegistration(request: BiometricsSurvivalRegistrationRequest, result: MutableLiveData<AsyncResult<Int>>){
    try {
        val response = api.registerSurvival(request)
        val data = response.body()!!

        if(data.codigo != 1){
            throw SurvivalRegistrationException()
        }

        // Assigning value directly, rather than using postValue, requires the caller to run on the
        // main thread.
        result.value = AsyncResult(
            AsyncStatus.OnSuccess,
            1
        )
    }catch (e: Exception){
        result.value = AsyncResult(AsyncStatus.OnFailure, error = e)
    }
}
