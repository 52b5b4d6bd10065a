package app.onboarding

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.IPStackResponse
import com.renreria.crecer.app.android.tools.getIPStackAccessKey
import altetro.HttpErrorException

/**
 * Realiza la llamada a servicio de obtencion de tipo y ubicación de dispositivo a traves de IP
 *
 * @param viewModel Instancia de [IpStackViewModel], ViewModelo activo.
 * @param result LiveData donde se almacenara el resultado de la informacion obtenida.
 */
suspend fun getGeoLocationInfo(
    viewModel: IpStackViewModel,
    result: MutableLiveData<AsyncResult<IPStackResponse>>
) {
    // setValue must run on the main thread. Any failure, a null body included, is posted as code 0
    // with the exception.
    try {
        val api = viewModel.ipStackApi
        val response = api.checkIpAddress(getIPStackAccessKey())
        if (response.isSuccessful()) {
            // 2: completado
            result.value = AsyncResult(2, response.body()!!)
        } else {
            // No HTTP status is kept here, unlike getAccessToken.
            throw HttpErrorException()
        }
    } catch (e: Exception) {
        // 0: error
        result.value = AsyncResult(0, null, e)
    }
}
