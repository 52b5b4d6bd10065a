/*
 * Sends the special-information update through the view model's retrofit service and publishes the
 * outcome to the LiveData as an AsyncResult. A 201 status saves the returned item in ItemHolder
 * and reports state 2 with the server description, while 403, 404, any other status, an
 * unsuccessful response or a thrown exception all report state 0 with an exception. invoke only
 * delegates to update, so an instance can be used wherever a suspend () -> Unit is expected.
 */
package app.afiliado.form

import androidx.lifecycle.MutableLiveData
import app.tools.AsyncResult
import altetro.HttpErrorException
import app.tools.MessageDefaultException
import app.tools.OptionalMessageException
import com.renreria.crecer.app.android.models.afiliado.especial.BodyActEspecialDTO
import session.ItemHolder

class UpdateDatosCoroutine(private val viewModel: StateViewModel, private val body: BodyActEspecialDTO,
                           private val liveData: MutableLiveData<AsyncResult<Any>>) : suspend () -> Unit {
    override suspend fun invoke() = update()

    suspend fun update() {
        try {
            val result = viewModel.retrofit.updateSpecialInformation(body)
            // An unsuccessful response raises HttpErrorException, which the catch below handles
            // like any other failure.
            if (result.isSuccessful.not()) throw HttpErrorException()
            val resultValue = result.body()
            // A null body publishes nothing, so observers keep whatever value they last had.
            if (resultValue != null) when (resultValue.status?.httpCode?.toInt()) {
                201 -> {
                    // The record as the server keeps it now, for the screens that show it.
                    resultValue.item?.let { ItemHolder.item = it }
                    liveData.value = AsyncResult(2, resultValue.status?.description)
                }
                403 -> {
                    liveData.value = AsyncResult(0, null, MessageDefaultException())
                }
                404 -> {
                    // Unlike 403, this case passes the server's description along with the
                    // exception.
                    liveData.value = AsyncResult(0, resultValue.status?.description, OptionalMessageException())
                }
                else -> {
                    // Unknown statuses are thrown so that the catch below publishes them as state
                    // 0.
                    throw HttpErrorException()
                }
            }
        }catch(e: Exception){
            e.printStackTrace()
            liveData.value = AsyncResult(0, null, e)
        }
    }
}
