/*
 * Holds four strings, tipoDocumento, numeroDocumento, fechaExpedicion and codigoLugarExpedicion,
 * that sit inside the JSON under informacionEspecial.
 */
package com.renreria.crecer.app.android.models.afiliado.especial

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InformacionActEspecialDTO(
    @SerializedName("tipoDocumento")
    var tipoDocumento: String?,
    @SerializedName("numeroDocumento")
    var numeroDocumento: String?,
    @SerializedName("fechaExpedicion")
    var fechaExpedicion: String?,
    @SerializedName("codigoLugarExpedicion")
    var codigoLugarExpedicion: String?
)
