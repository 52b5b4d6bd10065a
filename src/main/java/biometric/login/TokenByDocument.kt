/*
 * Fetches a token by wallet id, document type and document number, and sets result to OnSuccess
 * with the body as it is.
 */
package biometric.login

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.response.token.TokenDataModel

suspend fun BiometricLoginViewModel.tokenByDocument(walletId: Int,
                                            docType: String,
                                            docNumber: String,
                                            result: MutableLiveData<AsyncResult<TokenDataModel>>){
    try {
        val response = api.getTokenByClient(walletId, docType, docNumber)
        // No code in the body is checked; only a null body or an exception gives OnFailure.
        val data = response.body()!!
        result.value = AsyncResult(AsyncStatus.OnSuccess, data)
    }catch (e: Exception){
        result.value = AsyncResult(AsyncStatus.OnFailure, error = e)
    }
}
