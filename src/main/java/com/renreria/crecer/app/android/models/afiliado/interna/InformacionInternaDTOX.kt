/*
 * Residence and contact fields that Gson writes to JSON under their @SerializedName keys. By
 * default Gson leaves null properties out of the JSON.
 */
package com.renreria.crecer.app.android.models.afiliado.interna

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InformacionInternaDTOX (
    @SerializedName("direccionResidencia")
    var direccionResidencia: String?,

    @SerializedName("codigoCiudadResidencia")
    var codigoCiudadResidencia: String?,

    @SerializedName("codigoDepartamentoResidencia")
    var codigoDepartamentoResidencia: String?,

    @SerializedName("codigoPaisResidencia")
    var codigoPaisResidencia: String?,

    @SerializedName("telefonoResidencia")
    var telefonoResidencia: String?,

    @SerializedName("telefonoCelular")
    var telefonoCelular: String?,

    @SerializedName("telefonoTrabajo")
    var telefonoTrabajo: String?,

    @SerializedName("correo")
    var correo: String?,

    @SerializedName("correoAlternativo")
    var correoAlternativo: String?
)
