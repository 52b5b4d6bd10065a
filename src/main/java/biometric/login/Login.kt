/*
 * Sends a facial login request and sets result to OnSuccess with the response body only when its
 * code is 2003; any other code, a null body or a thrown exception sets OnFailure.
 */
package biometric.login

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricLoginRequest
import com.renreria.crecer.app.android.models.biometric.BiometricLoginResponse

suspend fun BiometricLoginViewModel.login(request: BiometricLoginRequest, result: MutableLiveData<AsyncResult<BiometricLoginResponse>>){
    try {
        val response = api.facialLogin(request)
        val data = response.body()!!
        if (data.code != 2003){
            throw BiometricLoginException()
        }
        result.value = AsyncResult(AsyncStatus.OnSuccess, data)
    }catch (e: Exception){
        result.value = AsyncResult(AsyncStatus.OnFailure, error = e)
    }
}
