/*
 * Asks the api to create a user and reports on a LiveData of Int, where the data is 1 on success
 * and 0 on failure rather than the response body. Any exception from the call, from a null body or
 * from a non-zero codigo is caught and published as ERROR.
 */
package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricCreateUserRequest
import altetro.HttpErrorException
import kotlin.coroutines.Continuation

class CreateUserRoutine(
    private val viewModel: EnrollmentViewModel,
    private val request: BiometricCreateUserRequest,
    private val liveData: MutableLiveData<AsyncResult<Int>>
) : suspend () -> Unit {

    /** The routine as launchAPIRequest takes it; the continuation argument of the call is not used. */
    constructor(
        viewModel: EnrollmentViewModel,
        request: BiometricCreateUserRequest,
        liveData: MutableLiveData<AsyncResult<Int>>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, request, liveData)

    override suspend fun invoke() {

        try {
            val response = viewModel.api.createUser(request)
            val body = response.body()!!

            // Only codigo 0 counts as success, so any other value, such as 2, falls through to
            // HttpErrorException.
            if (body.codigo == 0) {
                liveData.value = AsyncResult(AsyncResult.COMPLETED, 1)
            } else {
                throw HttpErrorException()
            }

        } catch (e: Exception) {
            // Data 0 marks failure in the Int result, and the exception carries the cause.
            liveData.value = AsyncResult(AsyncResult.ERROR, 0, e)
        }
    }
}
