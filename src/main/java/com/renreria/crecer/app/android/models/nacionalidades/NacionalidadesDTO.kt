/*
 * Wraps a nationality list response: Gson fills listaNacionalidades with ListaNacionalidadesDTO
 * entries and fills responseStatus from its key, and the whole result can travel as one
 * Parcelable.
 */
package com.renreria.crecer.app.android.models.nacionalidades

import android.os.Parcelable
import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NacionalidadesDTO(
    @SerializedName("listaNacionalidades")
    var listaNacionalidades : MutableList<ListaNacionalidadesDTO>?,
    @SerializedName("responseStatus")
    var responseStatus: ResponseStatusModel?): Parcelable
