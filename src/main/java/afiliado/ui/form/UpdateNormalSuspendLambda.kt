/*
 * Sends the normal-affiliate update through the view model's retrofit client and reports the
 * outcome on the given LiveData, using status 2 for data and 0 for errors. A 201 reply stores its
 * item in ItemHolder and posts the server's description. 403 and 404 post errors, and any other
 * code throws HttpErrorException inside the try.
 */
package afiliado.ui.form

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import app.tools.MessageDefaultException
import app.tools.OptionalMessageException
import com.renreria.crecer.app.android.models.afiliado.normal.BodyActNormalDTO
import altetro.HttpErrorException
import session.ItemHolder

internal class UpdateNormalSuspendLambda(
    private val viewModel: FormViewModel,
    private val dto: BodyActNormalDTO,
    private val result: MutableLiveData<AsyncResult<Any>>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val r = viewModel.retrofit.updateNormalInformation(dto)
            if (!r.isSuccessful) throw HttpErrorException()
            // A successful reply with no body returns without posting, so observers keep whatever
            // value they last had.
            val response = r.body() ?: return
            // The record as the server keeps it now, for the screens that show it.
            if (response.status?.httpCode?.toInt() == 201) response.item?.let { ItemHolder.item = it }
            // Status 2 carries data, status 0 carries an error
            result.value = when (response.status?.httpCode?.toInt()) {
                201 -> AsyncResult(2, response.status?.description)
                403 -> AsyncResult(0, null, MessageDefaultException())
                // Unlike 403, the server's description is passed along with the error.
                404 -> AsyncResult(0, response.status?.description, OptionalMessageException())
                else -> throw HttpErrorException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result.value = AsyncResult(0, null, e)
        }
    }
}
