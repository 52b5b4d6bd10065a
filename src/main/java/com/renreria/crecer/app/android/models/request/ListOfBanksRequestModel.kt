/*
 * Pairs a ResponseStatusModel with the BankModel list; both fields are required, having no
 * defaults.
 */
package com.renreria.crecer.app.android.models.request

import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel

@Keep
data class ListOfBanksRequestModel(
    val ResponseStatus: ResponseStatusModel,
    val Data: List<BankModel>

)
