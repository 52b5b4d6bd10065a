/*
 * Sends the registration form through the view model's authApi and posts the outcome to
 * registerResult. It posts code 2 with value 1 only when the HTTP call succeeds and the status
 * inside the body is 200. Every other outcome posts code 0 with the exception.
 */
package app.register.ui

import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.RegisterRequestModel
import altetro.HttpErrorException

class RegisterRequestCoroutine constructor(
    private val viewModel: RegisterViewModel,
    private val form: RegisterRequestModel
) {
    suspend fun request() {
        try {
            val response = viewModel.authApi.registerAffiliate(form)
            if (response.isSuccessful) {
                val registerResponse = response.body()!!
                val httpCode = registerResponse.responseStatus.httpCode
                // Any status other than 200 in the body is turned into an error
                if (httpCode != 200) {
                    // A body status of 405 becomes RegisterNotAllowedException and 302 becomes
                    // RegisterRedirectException, each carrying the server's description. Any other
                    // non-200 status becomes HttpErrorException.
                    if (httpCode == 405) {
                        // If description is null, the !! throws, and the catch below still reports
                        // that as code 0.
                        throw RegisterNotAllowedException(registerResponse.responseStatus.description!!)
                    }
                    if (httpCode == 302) {
                        throw RegisterRedirectException(registerResponse.responseStatus.description!!)
                    }
                    throw HttpErrorException()
                }

                // Code 2: success
                viewModel.registerResult.postValue(AsyncResult(code = 2, value = 1))
            } else {
                throw HttpErrorException()
            }
        } catch (e: Exception) {
            // Code 0: failure
            viewModel.registerResult.postValue(AsyncResult(code = 0, value = null, error = e))
        }
    }
}
