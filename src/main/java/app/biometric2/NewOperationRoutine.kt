/*
 * Creates a facial operation through the api and publishes its response body when the code is 901.
 * Every other code, and a missing body, ends as an ERROR result with null data. The caller sees
 * outcomes only through the LiveData, since invoke never lets an exception escape.
 */
package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricNewOperationRequest
import com.renreria.crecer.app.android.models.biometric.BiometricNewOperationResponse
import altetro.HttpErrorException
import kotlin.coroutines.Continuation

class NewOperationRoutine(
    private val viewModel: EnrollmentViewModel,
    private val request: BiometricNewOperationRequest,
    private val liveData: MutableLiveData<AsyncResult<BiometricNewOperationResponse>>
) : suspend () -> Unit {

    /** The routine as launchAPIRequest takes it; the continuation argument of the call is not used. */
    constructor(
        viewModel: EnrollmentViewModel,
        request: BiometricNewOperationRequest,
        liveData: MutableLiveData<AsyncResult<BiometricNewOperationResponse>>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, request, liveData)

    override suspend fun invoke() {

        try {
            val response = viewModel.api.createFacialOperation(request)

            // A null body already throws in this check, so the second body() read in the success
            // branch only runs after the body has been seen to be present.
            if(response.body()!!.code == 901){
                liveData.value = AsyncResult(AsyncResult.COMPLETED, response.body()!!)
            }
            else{
                // Unlike the other routines, this failure carries a message text, but the observer
                // still gets only the exception.
                throw HttpErrorException("an error ocurred")
            }
        } catch (e: Exception) {
            liveData.value = AsyncResult(AsyncResult.ERROR, null, e)
        }
    }
}
