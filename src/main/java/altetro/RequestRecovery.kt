/*
 * Asks the API to start password recovery for an email and posts the outcome to the view model's
 * result with postValue. Only a body httpCode of 200 gives OnSuccess with 1, and every other path
 * posts OnFailure with an exception.
 */
package altetro

import app.tools.AsyncResult

suspend fun LossPassViewModel.requestRecovery(email: String) {
    try {
        val response = api.recoverPasswordByEmail(email)
        if (response.isSuccessful()) {
            val data = response.body()
            // A null body skips this block and fails with HttpErrorException through the elvis
            // branch.
            data?.let {
                // This code is checked apart from the transport status, so a successful response
                // can still carry 404.
                when (it.httpCode) {
                    200 -> result.postValue(
                        AsyncResult(AsyncStatus.OnSuccess, 1))
                    404 -> result.postValue(AsyncResult(
                        AsyncStatus.OnFailure,
                        error = NotFoundException()
                    ))
                    else -> {
                        result.postValue(AsyncResult(
                            AsyncStatus.OnFailure,
                            error = HttpErrorException()
                        ))
                    }
                }
            } ?: result.postValue(AsyncResult(
                AsyncStatus.OnFailure,
                error = HttpErrorException()
            ))
        } else {
            result.postValue(AsyncResult(
                AsyncStatus.OnFailure,
                error = HttpErrorException()
            ))
        }
    } catch (e: Exception) {
        result.postValue(AsyncResult(AsyncStatus.OnFailure, error = e))
    }
}
