/*
 * Maps an employer record to Gson keys such as "Nup" and "Empleador"; only empleador has no
 * default, so Kotlin callers can omit the other fields.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class UltimoEmpleadorAfiliadoModel(
    @JsonKey(value = "Nup")
    val nup: String = "",
    @JsonKey(value = "Empleador")
    val empleador: EmpleadorModel,
    @JsonKey(value = "UltimoPeriodoCotizado")
    val ultimoPeriodoCotizado: String = "201902",
    @JsonKey(value = "UltimoIBC")
    val ultimoIBC: String = "",
    @JsonKey(value = "EstadoRelacionLaboral")
    val estadoRelacionLaboral: String = ""
)
