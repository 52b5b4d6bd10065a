package afiliado.ui.form

import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.afiliado.interna.CombineNacionalidadFamiliar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import altetro.HttpErrorException

internal class GetDataSuspendLambda(private val viewModel: FormViewModel) : suspend CoroutineScope.() -> Unit {
    // The launch's block, as DatosPersonales starts it in the view model's scope.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        supervisorScope {
            // Both requests start before either is awaited, so they run at the same time.
            val nacionalidades = async { viewModel.retrofit.getNationalities() }
            val estadoFamiliar = async { viewModel.retrofit.getFamilyStatuses() }

            // A failed request becomes null here, so both results can be checked together below.
            val nd = runCatching {
                nacionalidades.await()
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
            val fd = runCatching {
                estadoFamiliar.await()
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()

            // Status 2 carries data, status 0 carries an error
            if (nd != null && fd != null && nd.isSuccessful && fd.isSuccessful) {
                val dto = CombineNacionalidadFamiliar(
                    nacionalidades = nd.body(),
                    estadoFamiliar = fd.body()
                )
                viewModel.getNationalityLiveData().value = AsyncResult(2, dto)
            } else {
                // If either request failed or was refused, no partial data is posted; the view
                // gets a single error instead.
                viewModel.getNationalityLiveData().value = AsyncResult(0, null, HttpErrorException())
            }
        }
    }
}
