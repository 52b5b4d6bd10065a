/*
 * Fetches the account status document and posts it to the given LiveData: code 2 with the body on
 * success, or 0 with the caught exception on any failure.
 */
package app.account.report

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.NupDocumentResponseModel
import com.renreria.crecer.app.android.models.request.AccountStatusRequestModel
import altetro.HttpErrorException

suspend fun MyStatusAccountViewModel.reportCoroutine(
    request: AccountStatusRequestModel,
    result: MutableLiveData<AsyncResult<NupDocumentResponseModel>>
) {
    try {
        val response = api.getAccountStatus(request)
        if (response.isSuccessful) {
            response.body()!!.let {
                // An HTTP success still counts as a failure unless the body's own status reports
                // 200; a null body makes the !! throw, which the catch below also handles.
                if (it.responseStatus?.httpCode == 200)
                    result.value = AsyncResult(2, it)
                else throw HttpErrorException()
            }
        } else throw HttpErrorException()
    } catch (e: Exception) {
        result.value = AsyncResult(0, null, e)
    }
}
