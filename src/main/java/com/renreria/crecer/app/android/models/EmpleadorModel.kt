/*
 * Holds employer data that Gson fills from the JSON keys named in each SerializedName annotation;
 * every field is a string defaulting to empty, and Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmpleadorModel(
    @SerializedName("Nit")
    val nit: String = "",
    @SerializedName("RazonSocial")
    val razonSocial: String = "",
    @SerializedName("Consecutivo")
    val consecutivo: String = "",
    @SerializedName("Direccion")
    val direccion: String = "",
    @SerializedName("Telefono")
    val telefono: String = "",
    @SerializedName("Departamento")
    val departamento: String = "",
    @SerializedName("Municipio")
    val municipio: String = "",
    @SerializedName("EstadoRelLaboral")
    val estadoRelLaboral: String = "",
    @SerializedName("EntregaContratoEmpleador")
    val entregaContratoEmpleador: String = "",
)
