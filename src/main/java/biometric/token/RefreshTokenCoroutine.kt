/*
 * Builds a token request from session values, calls the token API and posts the outcome to the
 * given LiveData: status 2 with the body on success, status 0 with the exception otherwise.
 */
package biometric.token

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricTokenRequest
import com.renreria.crecer.app.android.models.response.token.TokenDataModel
import altetro.HttpErrorException
import session.SessionMeta
import session.TokenDetails

internal suspend fun BiometricAccessTokenViewModel.refreshToken(result: MutableLiveData<AsyncResult<TokenDataModel>>) {

    try {
        val request = BiometricTokenRequest(
            transaccion = SessionMeta.text ?: "",
            refreshToken = TokenDetails.refreshToken
        )

        val response = api.getToken(request)

        // An unsuccessful response is thrown so the catch below posts it like any other failure.
        if (response.isSuccessful()) {
            result.postValue(AsyncResult(2, response.body()!!))
        } else
            throw HttpErrorException(response.message())
    } catch (e: Exception) {
        result.postValue(AsyncResult(0, null, e))
    }
}
