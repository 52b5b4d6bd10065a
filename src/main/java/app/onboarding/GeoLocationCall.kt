package app.onboarding

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.IPStackResponse
import kotlin.coroutines.Continuation

/**
 * The geolocation request as BiometricResultObserver launches it (launchAPIRequest): a suspend
 * block over [getGeoLocationInfo]. The continuation argument of the Java call is not used.
 */
class GetGeoLocationCoroutine(
    private val viewModel: IpStackViewModel,
    private val result: MutableLiveData<AsyncResult<IPStackResponse>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = getGeoLocationInfo(viewModel, result)
}
