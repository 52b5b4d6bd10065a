/*
 * Carries an advance-request number with its resolution text and an applied flag, mapped by Gson
 * from the named JSON keys.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ItemResolutionResponseModel(
    @SerializedName("SolicitudAnticipo")
    val solicitudAnticipo: Int = 0,
    @SerializedName("Resolucion")
    val resolucion: String = "",
    @SerializedName("ResolucionAplicada")
    val resolucionAplicada: Boolean = false,
)
