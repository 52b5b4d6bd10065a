/*
 * Requests the work history for the document in informacion and posts a single AsyncResult to
 * resultado. The document number is passed through digitsOnly before it is sent. A status of 200
 * with a file posts code 2 with the file. Any other outcome posts code 0 with an exception whose
 * class marks the case.
 */
package app.laboral.historial

import androidx.lifecycle.MutableLiveData
import app.document.model.HLBodyDTO as DocumentIdentity
import app.tools.AsyncResult
import app.tools.BlankMessageException
import app.tools.NonBlankMessageException
import app.tools.NonBlankStringException
import app.tools.WrappedMessageException
import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO
import com.renreria.crecer.app.android.tools.digitsOnly
import retrofit2.HttpException as ApiException
import java.net.UnknownHostException

class HistorialLaboralFetch(
    private val viewModel: AuxViewModel,
    private val informacion: InformacionEspecialDTO,
    private val resultado: MutableLiveData<AsyncResult<String>>
) : suspend () -> Unit {

    override suspend fun invoke() = fetch()

    suspend fun fetch() {
        try {
            // A null document number is sent as null; digitsOnly is not called on it.
            val doc = DocumentIdentity(informacion.tipoDocumento, informacion.numeroDocumento?.let { it.digitsOnly() })
            val response = viewModel.api.postWorkHistory(doc)
            if (response.isSuccessful) {
                // A null body makes this let return null, so the elvis below posts
                // NonBlankStringException.
                response.body()?.let {
                    // a missing status code ends up in the same error as a non-200 one
                    it.responseStatus?.code?.toInt()?.let { status ->
                        if (status == 200) {
                            // Status 200 with no file posts NonBlankMessageException. This keeps
                            // it apart from the NonBlankStringException posted for other statuses.
                            it.file?.let { data ->
                                resultado.postValue(AsyncResult(2, data))
                            } ?: resultado.postValue(AsyncResult(0, null, NonBlankMessageException("", 0, null)))
                        } else {
                            // For example, a status of 404 fails the check against 200 and lands
                            // here.
                            resultado.postValue(AsyncResult(0, null, NonBlankStringException("", 0, null)))
                        }
                    }
                }?: resultado.postValue(AsyncResult(0, null, NonBlankStringException("", 0, null)))
            }else resultado.postValue(AsyncResult(0, null, WrappedMessageException("")))
        } catch (e: Throwable) {
            // An unknown host or a retrofit HttpException posts the same WrappedMessageException
            // as a non-successful response; any other throwable posts BlankMessageException.
            when(e) {
                is UnknownHostException -> resultado.postValue(AsyncResult(0, null, WrappedMessageException("")))
                is ApiException -> resultado.postValue(AsyncResult(0, null, WrappedMessageException("")))
                else -> resultado.postValue(AsyncResult(0, null, BlankMessageException()))
            }
        }
    }
}
