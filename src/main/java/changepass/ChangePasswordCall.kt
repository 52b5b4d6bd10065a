package changepass

import altetro.HttpErrorException
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.request.ChangePasswordRequestModel
import kotlin.coroutines.Continuation

/**
 * The password change (POST api/token/changepassword). Body code 200 is success; any other code
 * fails with the body kept, so its description can be shown; an HTTP failure or no body fails
 * without one. The continuation slot of the caller's three-argument form is not used.
 */
class ChangePasswordCall(
    private val viewModel: ChangePassViewModel,
    private val request: ChangePasswordRequestModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            val response = viewModel.api.changePassword(request)
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpErrorException()
            if (body.responseStatus.httpCode == 200)
                viewModel.result.value = AsyncResult(2, body)
            else
                viewModel.result.value = AsyncResult(0, body, HttpErrorException())
        } catch (e: Exception) {
            viewModel.result.value = AsyncResult(0, null, e)
        }
    }
}
