/*
 * Loads the document types from the view model's authApi and publishes the result into the
 * supplied LiveData as an AsyncResult. postValue allows this to run off the main thread.
 */
package app.register.ui

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.DocumentModel
import altetro.HttpErrorException

class FetchDocumentTypesCoroutine constructor(
    private val viewModel: RegisterViewModel,
    private val documentTypes: MutableLiveData<AsyncResult<List<DocumentModel>>>
) {
    suspend fun fetch() {
        try {
            val response = viewModel.authApi.getDocumentTypes()
            if (response.isSuccessful) {
                val data = response.body()!!.data

                // Code 2: success
                documentTypes.postValue(AsyncResult(code = 2, value = data))
            } else {
                // A non-successful HTTP status is turned into an exception so that the catch below
                // reports it the same way as network or parsing failures.
                throw HttpErrorException()
            }
        } catch (e: Exception) {
            // Code 0: failure
            documentTypes.postValue(AsyncResult(code = 0, value = null, error = e))
        }
    }
}
