/*
 * Renews a session by sending a refresh_token grant through authApi.login and writing the outcome
 * into a LiveData. Success requires an HTTP success and an access token in the body, and anything
 * else becomes ERROR.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.request.LoginRequestModel
import com.renreria.crecer.app.android.models.response.token.LoginResponseModel
import altetro.HttpErrorException

suspend fun LoginViewModel.refresh(refreshToken: String, data: MutableLiveData<AsyncResult<LoginResponseModel>>) {
    try {
        // Email and password stay empty; this grant sends only the refresh token.
        val refreshRequest = LoginRequestModel("", "", "refresh_token", refreshToken, 1.1f)
        val response = authApi.login(refreshRequest)
        if (!response.isSuccessful)
            // A non-success status throws, and the catch below turns it into ERROR.
            throw HttpErrorException()
        val responseModel = response.body() as LoginResponseModel?
        if (responseModel?.jsonWebToken?.access_token == null)
            // A missing body, jsonWebToken or access_token each throw here.
            throw HttpErrorException()
        data.value = AsyncResult(AsyncResult.Status.SUCCESS, responseModel)
    } catch (ex: Exception) {
        // ERROR carries whichever exception was thrown, including HttpErrorException.
        data.value = AsyncResult(AsyncResult.Status.ERROR, exception = ex)
    }
}
