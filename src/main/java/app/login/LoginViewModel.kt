/*
 * Logs a user in by hashing the password, sending a login request and exposing the outcome as
 * LiveData of AsyncResult. Each call to login returns a new LiveData that starts as LOADING, after
 * which the launched request sets SUCCESS or ERROR. A non-"200" status in the body becomes a
 * LoginFailure that carries the server's description.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.AuthApi
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.request.LoginRequestModel
import com.renreria.crecer.app.android.models.response.token.LoginResponseModel
import com.renreria.crecer.app.android.tools.bytesToHex
import com.renreria.crecer.app.android.tools.launchAPIRequest
import hashing.Hashing
import hashing.HashAlgorithm

class LoginViewModel(val authApi: AuthApi) : ViewModel() {

    /**
     * Carries the server's description when the body's status code is not "200".
     */
    class LoginFailure(message: String) : Exception(message)

    fun login(email: String, pass: String): LiveData<AsyncResult<LoginResponseModel>> {
        return MutableLiveData<AsyncResult<LoginResponseModel>>().also { data ->
            data.postValue(AsyncResult(AsyncResult.Status.LOADING))
            launchAPIRequest {
                try {
                    // The password is hashed with Keccak-512 and hex-encoded, so the request never
                    // holds it in plain text.
                    val hashed = bytesToHex(Hashing.hash(pass, HashAlgorithm.KECCAK_512))
                    // Uses the "token" grant with an empty refresh token, unlike the refresh_token
                    // grant in refresh.
                    val requestModel = LoginRequestModel(email, hashed, "token", "", 1.1f)
                    val response = authApi.login(requestModel)
                    if (!response.isSuccessful) {
                        // An HTTP failure gives ERROR with a bare Exception, not a LoginFailure,
                        // and the return leaves only the lambda.
                        data.value = AsyncResult(AsyncResult.Status.ERROR, exception = Exception())
                        return@launchAPIRequest
                    }
                    // A null body throws a generic exception with no message and lands in the catch.
                    val responseModel = response.body() as LoginResponseModel? ?: throw Exception()
                    // This checks the status code inside the body as a string, apart from the HTTP
                    // status checked above.
                    if (responseModel.responseStatus.code == "200")
                        data.value = AsyncResult(AsyncResult.Status.SUCCESS, responseModel)
                    else
                        data.value = AsyncResult(AsyncResult.Status.ERROR, null, LoginFailure(responseModel.responseStatus.description!!))
                } catch (ex: Exception) {
                    // This also catches the NullPointerException from the !! above when the server
                    // gives no description.
                    data.value = AsyncResult(AsyncResult.Status.ERROR, exception = ex)
                }
            }
        }
    }
}
