/*
 * Loads the country list and the department/city list concurrently and posts one combined result
 * to the given LiveData. The outer class is the launch block: it opens a supervisor scope and
 * hands that scope to LoadPaisesCiudadesCoroutine. LoadPaisesCiudadesCoroutine starts both fetches
 * with async, waits for each, and posts status 2 with a ResponseObject only when both responses
 * exist and are successful. In every other case it posts status 0 with an HttpErrorException.
 */
package app.afiliado.datoscontacto

import androidx.lifecycle.MutableLiveData

import app.tools.AsyncResult

import com.renreria.crecer.app.android.models.afiliado.interna.ResponseObject
import com.renreria.crecer.app.android.models.ciudades.CiudadesDTO
import com.renreria.crecer.app.android.models.paises.PaisesDTO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

import altetro.HttpErrorException

import retrofit2.Response as ApiResponse

class GetDataPaisDepartamentoCoroutine(
    private val viewModel: EdicionDatosContactoViewModel,
    private val result: MutableLiveData<AsyncResult<ResponseObject>>,
) : suspend CoroutineScope.() -> Unit {
    /**
     * A supervisor scope keeps one failed async child from cancelling its sibling or the caller,
     * so each failure surfaces only at its own await.
     */
    suspend operator fun invoke() = supervisorScope {
        LoadPaisesCiudadesCoroutine(viewModel, result)(this)
    }

    // The launch's block, as EdicionDatosContacto starts it in the view model's scope.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    class LoadPaisesCiudadesCoroutine(
        private val viewModel: EdicionDatosContactoViewModel,
        private val result: MutableLiveData<AsyncResult<ResponseObject>>
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // Both requests start before either is awaited, so they run at the same time.
            val paisesAsync = scope.async {
                FetchPaisesCoroutine(viewModel)()
            }
            val ciudadesAsync = scope.async {
                FetchCiudadesCoroutine(viewModel)()
            }

            // A thrown request turns into null here, and the cities are still awaited afterwards.
            val paisesDTOResponse = try {
                paisesAsync.await()
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }

            val ciudadesDTOResponse = try {
                ciudadesAsync.await()
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }

            // Status 2 carries the data, status 0 carries an error
            if (paisesDTOResponse == null || ciudadesDTOResponse == null) {
                result.postValue(AsyncResult(0, null, HttpErrorException()))
                return
            }

            // Both responses must be successful. A successful response with a null body still
            // counts as data, and its list goes into the ResponseObject as null.
            if (paisesDTOResponse.isSuccessful() && ciudadesDTOResponse.isSuccessful()) {
                result.postValue(
                    AsyncResult(
                        2,
                        ResponseObject(
                            paisesDTOResponse.body()?.listaPaises,
                            ciudadesDTOResponse.body()?.listaDptosCiudades
                        )
                    )
                )
            } else {
                result.postValue(AsyncResult(0, null, HttpErrorException()))
            }
        }

        class FetchPaisesCoroutine(
            private val viewModel: EdicionDatosContactoViewModel
        ) {
            /**
             * Returns the raw Retrofit response, so an HTTP error status arrives as a value and
             * not as an exception.
             */
            suspend operator fun invoke(): ApiResponse<PaisesDTO> {
                return viewModel.api.getCountries()
            }
        }
        class FetchCiudadesCoroutine(
            private val viewModel: EdicionDatosContactoViewModel
        ) {
            suspend operator fun invoke(): ApiResponse<CiudadesDTO> {
                return viewModel.api.getCitiesDepartments()
            }
        }
    }
}
