package app.afiliado.form

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import altetro.HttpErrorException
import com.renreria.crecer.app.android.models.afiliado.MultipleResponseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import retrofit2.Response as z_2

class GetDataCoroutine(val result: MutableLiveData<AsyncResult<MultipleResponseRequest>>, val viewModel: StateViewModel) : suspend CoroutineScope.() -> Unit {
    // The launch's block, as IdentityEditFragment starts it (as FetchDataLambda) in the view model's scope.
    override suspend fun invoke(scope: CoroutineScope) = getData()

    suspend fun getData(): Unit = supervisorScope {
        // The three requests run concurrently, and supervisorScope returns only after all of them
        // finish.
        val deferred1 = async { viewModel.retrofit.getDocumentTypes() }
        val deferred2 = async { viewModel.retrofit.getCountries() }
        val deferred3 = async { viewModel.retrofit.getCitiesDepartments() }

        // a failed call is logged and counts as missing
        val documentsDTO = deferredAwaitOrNull(deferred1)
        val countriesDTO = deferredAwaitOrNull(deferred2)
        val citiesDTO = deferredAwaitOrNull(deferred3)

        // All three responses are required, so partial data is never published; any missing or
        // unsuccessful one gives state 0 with HttpErrorException.
        if (documentsDTO != null && countriesDTO != null && citiesDTO != null &&
            documentsDTO.isSuccessful && countriesDTO.isSuccessful && citiesDTO.isSuccessful) {
            result.value = AsyncResult(2, MultipleResponseRequest(documentsDTO.body(), countriesDTO.body(), citiesDTO.body()))
        } else {
            result.value = AsyncResult(0, null, HttpErrorException())
        }
    }
    /**
     * Returns null instead of rethrowing, so the remaining awaits still run.
     */
    private suspend fun<T> deferredAwaitOrNull(deferred: Deferred<z_2<T>>) : z_2<T>?{
        return try {
            deferred.await()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
