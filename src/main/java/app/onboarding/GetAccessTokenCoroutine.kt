package app.onboarding

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricTokenRequest
import com.renreria.crecer.app.android.models.response.token.TokenDataModel
import altetro.HttpErrorException

/**
 * Realiza llamada para obtener token de autorización.
 *
 * @param token Token enviado en la solicitud.
 * @param viewModel Instancia de [IpStackViewModel], ViewModelo activo.
 * @param result LiveData donde se almacenara el resultado de la informacion obtenida.
 */
suspend fun getAccessToken(
    token: String,
    viewModel: IpStackViewModel,
    result: MutableLiveData<AsyncResult<TokenDataModel>>
) {
    // setValue must run on the main thread. Any failure, including a null body hitting !!, is
    // posted as code 0 with the exception.
    try {
        val api = viewModel.api
        val response = api.getToken(BiometricTokenRequest(token))
        if (response.isSuccessful()) {
            // 2: completado
            result.value = AsyncResult(2, response.body()!!)
        } else {
            // Keeps the HTTP status code in the error.
            throw HttpErrorException(response.code())
        }
    } catch (e: Exception) {
        // 0: error
        result.value = AsyncResult(0, null, e)
    }
}
