/*
 * Holds an affiliate's customer details as plain strings, each defaulting to empty and mapped to a
 * JSON key by b_2; unlike the other models alongside it, this class does not implement Parcelable.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DatosClienteAfiliadoModel(
    @b_2("CodEstadoFamiliar")
    val codEstadoFamiliar: String = "",
    @b_2("CodNacionalidad")
    val codNacionalidad: String = "",
    @b_2("FechaExpedicionDocumento")
    val fechaExpedicionDocumento: String = "",
    @b_2("CodLugarExpedicionDocumento")
    val codLugarExpedicionDocumento: String = "",
    @b_2("DesPaisDocumento")
    val desPaisDocumento: String = "",
    @b_2("DesDepartamentoDocumento")
    val desDepartamentoDocumento: String = "",
    @b_2("DesMunicipioDocumento")
    val desMunicipioDocumento: String = ""
)
