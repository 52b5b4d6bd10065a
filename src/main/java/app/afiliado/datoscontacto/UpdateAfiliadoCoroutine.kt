/*
 * Sends the edited contact data and turns the reply into a status-coded AsyncResult posted to
 * LiveData. A 201 in the body's status posts status 2 with the item. A 404 or 403 posts status 0
 * with a message-bearing exception.
 */
package app.afiliado.datoscontacto

import androidx.lifecycle.MutableLiveData

import app.tools.AsyncResult
import app.tools.MessageDefaultException
import app.tools.OptionalMessageException

import com.renreria.crecer.app.android.models.afiliado.interna.BodyActInternaDTO

import altetro.HttpErrorException

class UpdateAfiliadoCoroutine(
    private val viewModel: EdicionDatosContactoViewModel,
    private val body: BodyActInternaDTO,
    private val result: MutableLiveData<AsyncResult<Any>>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val response = viewModel.api.updateInternalInformation(body)
            if (response.isSuccessful()) {
                // A successful response with a null body returns without posting, so observers
                // receive no update.
                val responseBody =
                    response.body() ?: return
                // Status 2 carries the data, status 0 carries an error
                when (responseBody.status?.httpCode?.toInt()) {
                    404 -> result.postValue(AsyncResult(0, responseBody.status?.description, OptionalMessageException()))
                    201 -> result.postValue(AsyncResult(2, responseBody.item))
                    403 -> result.postValue(AsyncResult(0, null, MessageDefaultException()))
                    else -> throw HttpErrorException()
                }
            } else {
                throw HttpErrorException()
            }
        } catch (e: Exception) {
            // Every exception ends up here, including the HttpErrorException thrown for unmatched
            // codes or non-successful responses. Each is posted as status 0.
            result.postValue(AsyncResult(0, null, e))
        }
    }
}
