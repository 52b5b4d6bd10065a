/*
 * Calls the client-check endpoint through the view model's api with the request's document type,
 * number and transaction, and reports the outcome by posting an AsyncResult to viewState. A failed
 * call, a failed response or any status other than 200 posts an AsyncResult with code 0 and the
 * exception, and only a 200 posts code 2 with the body.
 */
package app.biometric

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricCheckDocumentResponse
import com.renreria.crecer.app.android.models.biometric.BiometricClientRequest
import altetro.HttpErrorException
import app.register.ui.MethodNotAllowedException
import retrofit2.Response
import java.net.HttpURLConnection

suspend fun checkDocumentCoroutine(
    vm: DocumentCheckViewModel,
    parameters: BiometricClientRequest,
    viewState: MutableLiveData<AsyncResult<BiometricCheckDocumentResponse>>
) {

    val response: Response<BiometricCheckDocumentResponse> = try {

        vm.api.checkClient(
            parameters.tipoDocumento,
            parameters.numeroDocumento,
            parameters.transaccion
        )

    } catch (e: Exception) {
        // Returning the postValue result ends the function here, so the code below only runs when
        // the call itself did not throw.
        return viewState.postValue( AsyncResult(0, null, e))
    }

    try {

        if(!response.isSuccessful) {
            // A 401 becomes UnauthorizedException and every other failed status becomes
            // HttpErrorException, and the catch at the end turns both into a code 0 result.
            if(response.code() == 401) {
                throw UnauthorizedException()
            }
            throw HttpErrorException();
        }

        when(response.code()) {
            // A 204 is successful but has no body, so it is thrown as MethodNotAllowedException
            // instead of reaching the body read below; any other successful status except 200 ends
            // as HttpErrorException.
            HttpURLConnection.HTTP_NO_CONTENT -> throw MethodNotAllowedException("")
            HttpURLConnection.HTTP_OK -> {
                viewState.postValue( AsyncResult(2, response.body()!!))
            }
            else -> throw HttpErrorException()
        }

    } catch (e: Exception) {
        viewState.postValue(AsyncResult(0, null, e))
    }
}
