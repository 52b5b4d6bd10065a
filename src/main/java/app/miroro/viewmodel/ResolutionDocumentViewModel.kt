package app.miroro.viewmodel

import altetro.HttpErrorException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.MiroRoApi
import app.miroro.dto.AsignarResolucionDto
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.UserResponseResolutionResponseModel
import com.renreria.crecer.app.android.tools.launchAPIRequest

/**
 * The salary advance's application and resolution document: loads it (GetDocumentCoroutine) and
 * sends the affiliate's answer to the resolution.
 */
class ResolutionDocumentViewModel(val api: MiroRoApi) : ViewModel() {

    /** Sends the answer (POST api/Advance/AsignarResolucion); posts 2 with the reply, 0 with the error. */
    fun assignResolution(body: AsignarResolucionDto, result: MutableLiveData<AsyncResult<UserResponseResolutionResponseModel>>) {
        launchAPIRequest {
            try {
                val response = api.assignResolution(body)
                val reply = response.body()
                if (!response.isSuccessful || reply == null) throw HttpErrorException()
                result.postValue(AsyncResult(2, reply))
            } catch (e: Exception) {
                result.postValue(AsyncResult(0, null, e))
            }
        }
    }
}
