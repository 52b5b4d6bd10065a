/*
 * Loads the affiliate item for documentId and posts the outcome to viewModel.items. An item
 * already in ItemHolder is posted right away and no request is made. Otherwise a fetched item is
 * cached in ItemHolder, so later fetches skip the server. Every failure, including a missing body
 * or item, is posted as a result with code 0 carrying the exception.
 */
package app.laboral.dialogs

import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.NupDocumentRequestModel
import altetro.HttpErrorException
import session.ItemHolder

class HomeDataFetch(
    private val viewModel: MenuViewModel,
    private val documentId: String
) : suspend () -> Unit {

    override suspend fun invoke() = fetch()

    suspend fun fetch() {
        try {

            // a cached item is published without asking the server again
            ItemHolder.item?.let { ItemModel ->
                viewModel.items.postValue(AsyncResult(2, data = ItemModel))
                // Returning here leaves fetch, so the cached item is posted once and no request is
                // sent.
                return
            }

            val response = viewModel.retrofit.findAffiliateByNup(NupDocumentRequestModel(documentId))
            if (response.isSuccessful) {

                response.body()?.let { body ->
                    ItemHolder.authData?.nombreEstado = body.item?.informacionAdicional?.nombreEstado
                    body.item?.let { item ->

                        ItemHolder.item = item
                        viewModel.items.postValue(AsyncResult(2, data = item))

                    } ?: run {
                        // These throws are caught below and posted as failures, not passed to the
                        // caller.
                        throw HttpErrorException()
                    }
                } ?: run {
                    throw HttpErrorException()
                }

            } else {
                throw HttpErrorException()
            }

        } catch (e: Exception) {

            viewModel.items.postValue(AsyncResult(0, null, e))

        }
    }
}
