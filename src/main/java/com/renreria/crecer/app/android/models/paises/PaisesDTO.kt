/*
 * Wraps a country list response: Gson fills listaPaises with ListaPaisesDTO entries and fills
 * responseStatus from its key, and the result can be passed as one Parcelable.
 */
package com.renreria.crecer.app.android.models.paises

import android.os.Parcelable
import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaisesDTO(
    @SerializedName("listaPaises")
    var listaPaises : MutableList<ListaPaisesDTO>?,
    @SerializedName("responseStatus")
    var responseStatus: ResponseStatusModel?): Parcelable
