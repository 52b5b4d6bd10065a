/*
 * Calls api.getSurvival with the credentials and sets result to OnSuccess with 1 only when the
 * body's codigo is 1; otherwise it sets OnFailure.
 */
package biometric.login

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult

suspend fun BiometricLoginViewModel.checkIfApplies(email: String,
                                                   password: String,
                                                   result: MutableLiveData<AsyncResult<Int>>){
    try {
        val response = api.getSurvival(email, password)

        // A null body throws here and is reported as a failure by the catch.
        val data = response.body()!!
        if(data.codigo != 1){
            throw SurvivalCheckException()
        }

        result.value = AsyncResult(AsyncStatus.OnSuccess, 1)
    }catch (e: Exception){
        result.value = AsyncResult(AsyncStatus.OnFailure, error = e)
    }
}
