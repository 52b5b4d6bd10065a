package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Modelo de datos que detalla información del documento de identidad de un afiliado.
 */
@Keep
data class DocumentoAfiliadoModel(
    @b_2("TipoDocumento") val tipoDocumento: String = "",
    @b_2("NumeroDocumento") val numeroDocumento: String = "",
    @b_2("LugarExpedicionDocumento") val lugarExpedicionDocumento: String = "",
    @b_2("FechaExpedicionDocumento") val fechaExpedicionDocumento: String = "",
    @b_2("FechaVigenciaDocumento") val fechaVigenciaDocumento: String? = null
)
