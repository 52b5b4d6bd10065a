/*
 * Immutable Gson body with Nup, SolicitudAnticipo and Resolucion keys; defaults of empty strings
 * and zero also give Kotlin a no-argument constructor.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserResponseResolutionRequest(
    @SerializedName("Nup")
    val nup: String = "",
    @SerializedName("SolicitudAnticipo")
    val solicitudAnticipo: Int = 0,
    @SerializedName("Resolucion")
    val resolucion: String = ""
)
