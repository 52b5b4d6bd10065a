/*
 * Each class is a suspend block over viewModel.api that reads one response, checks it and posts an
 * AsyncResult through postValue, so it can finish off the main thread. A failed check throws
 * HttpErrorException inside the same try. A bad reply and a network error therefore both end as
 * code 0 with a null value and the exception.
 */
package app.salary.home

import altetro.HttpErrorException
import androidx.lifecycle.MutableLiveData
import app.salary.list.MiroRoDateComparator
import app.salary.list.MiroRoViewModel
import app.tools.AsyncResult
import com.renreria.crecer.app.android.models.AppliesAdvanceModel
import com.renreria.crecer.app.android.models.MiroRoModel
import com.renreria.crecer.app.android.models.NupDocumentRequestModel
import com.renreria.crecer.app.android.models.RegisterMiroRoContentResponseModel
import com.renreria.crecer.app.android.models.anticipos.SolicitudAnticipoDTO
import com.renreria.crecer.app.android.models.request.BankModel

// The salary advance's calls. Each posts its outcome: 2 with the value, 0 with the error.

/** Whether the affiliate may ask for an advance (POST api/AppMovil/AplicarAnticipo). */
class CheckAdvanceCoroutine(
    private val viewModel: MiroRoViewModel,
    private val nup: String,
    private val result: MutableLiveData<AsyncResult<AppliesAdvanceModel>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            // The nup goes in the POST body, wrapped in NupDocumentRequestModel.
            val response = viewModel.api.applyAdvance(NupDocumentRequestModel(nup))
            val body = response.body()
            // HTTP success is not enough: the body's own responseStatus.httpCode must be 200 too,
            // so an HTTP 200 whose body reports 400 posts 0.
            if (!response.isSuccessful || body?.appliesAdvance == null || body.responseStatus?.httpCode != 200) {
                throw HttpErrorException()
            }
            // Only the appliesAdvance field is posted, not the whole body.
            result.postValue(AsyncResult(2, body.appliesAdvance))
        } catch (e: Exception) {
            result.postValue(AsyncResult(0, null, e))
        }
    }
}

/** The banks an advance can be paid into (GET api/Master/Banks). */
class LoadBanksCoroutine(
    private val viewModel: MiroRoViewModel,
    private val result: MutableLiveData<AsyncResult<List<BankModel>>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            val response = viewModel.api.getBanks()
            val body = response.body()
            // Unlike the other calls, banks skip the body's status code; an empty Data list still
            // posts 2.
            if (!response.isSuccessful || body?.Data == null) throw HttpErrorException()
            result.postValue(AsyncResult(2, body.Data))
        } catch (e: Exception) {
            result.postValue(AsyncResult(0, null, e))
        }
    }
}

/** Sends the application (POST api/Advance/RegisterAdvanceRequest); the value is the request made. */
class RegisterAdvanceCoroutine(
    private val viewModel: MiroRoViewModel,
    private val body: SolicitudAnticipoDTO,
    private val result: MutableLiveData<AsyncResult<RegisterMiroRoContentResponseModel>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            val response = viewModel.api.registerAdvanceRequest(body)
            val reply = response.body()
            // Same double check as CheckAdvanceCoroutine: HTTP status, the advance field and the
            // body's status code.
            if (!response.isSuccessful || reply?.advance == null || reply.responseStatus?.httpCode != 200) {
                throw HttpErrorException()
            }
            result.postValue(AsyncResult(2, reply.advance))
        } catch (e: Exception) {
            result.postValue(AsyncResult(0, null, e))
        }
    }
}

/** The affiliate's advance requests (POST api/AppMovil/ObtenerAnticipos), the newest first. */
class LoadAdvancesCoroutine(
    private val viewModel: MiroRoViewModel,
    private val nup: String,
    private val result: MutableLiveData<AsyncResult<List<MiroRoModel>>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            val response = viewModel.api.getSalaryAdvances(NupDocumentRequestModel(nup))
            val body = response.body()
            // Only a missing advances list fails; no body status code is checked here.
            if (!response.isSuccessful || body?.advances == null) throw HttpErrorException()
            // sortedWith returns a new sorted list and keeps items the comparator ties in the
            // server's order; an empty list posts 2 with no items.
            result.postValue(AsyncResult(2, body.advances.sortedWith(MiroRoDateComparator<MiroRoModel>())))
        } catch (e: Exception) {
            result.postValue(AsyncResult(0, null, e))
        }
    }
}
