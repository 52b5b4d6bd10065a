/*
 * Gson data holder for one advance request's number, request date and state, each with a zero or
 * empty default.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegisterMiroRoContentResponseModel(
    @SerializedName("SolicitudAnticipo")
    val solicitudAnticipo: Int = 0,
    @SerializedName("FechaSolicitud")
    val fechaSolicitud: String = "",
    @SerializedName("Estado")
    val estado: String = ""
)
