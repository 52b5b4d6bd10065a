package app.biometric2

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.biometric.BiometricNewOperationRequest
import com.renreria.crecer.app.android.models.biometric.BiometricNewOperationResponse
import altetro.HttpErrorException

class NewOperationRoutine(
    private val viewModel: EnrollmentViewModel,
    private val request: BiometricNewOperationRequest,
    private val liveData: MutableLiveData<AsyncResult<BiometricNewOperationResponse>>
) {

    /**
     * Sets LiveData.value, so call on the main thread.
     */
    suspend operator fun invoke() {

        try {
            val response = viewModel.api.createFacialOperation(request)

            // Only 901 counts as success; a null body throws from !! and, like the
            // HttpErrorException below, is caught and posted as ERROR.
            if(response.body()!!.code == 901){
                liveData.value = AsyncResult(AsyncResult.COMPLETED, response.body()!!)
            }
            else{
                throw HttpErrorException("an error ocurred")
            }
        } catch (e: Exception) {
            liveData.value = AsyncResult(AsyncResult.ERROR, null, e)
        }
    }
}
