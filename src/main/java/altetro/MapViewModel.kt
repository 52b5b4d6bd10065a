package altetro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.AuthApi
import app.tools.AsyncResult

/**
 * The password recovery (LossPassFragment): the portal's API and the request's outcome, 2 with 1
 * when the mail went out, 0 with NotFoundException or HttpErrorException (requestRecovery).
 */
class MapViewModel(@JvmField val api: AuthApi) : ViewModel() {
    @JvmField
    val result = MutableLiveData<AsyncResult<Int>>()
}

/** The name requestRecovery gives the same view model. */
typealias LossPassViewModel = MapViewModel
