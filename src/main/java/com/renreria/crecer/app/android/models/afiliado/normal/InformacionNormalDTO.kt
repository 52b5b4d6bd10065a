/*
 * Holds an affiliate's personal and identity data as a Gson-mapped object. Each property reads
 * from and writes to the JSON key named in its annotation. Every field is nullable, so a missing
 * key leaves null instead of failing.
 */
package com.renreria.crecer.app.android.models.afiliado.normal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class, since Gson's reflection-based
 * mapping depends on its field names.
 */
@Keep
data class InformacionNormalDTO(
    @SerializedName("primerNombre")
    var primerNombre: String?,
    @SerializedName("segundoNombre")
    var segundoNombre: String?,
    @SerializedName("primerApellido")
    var primerApellido: String?,
    @SerializedName("segundoApellido")
    var segundoApellido: String?,
    @SerializedName("apellidoCasada")
    var apellidoCasada: String?,
    @SerializedName("conocidoPor")
    var conocidoPor: String?,
    @SerializedName("estadoFamiliar")
    var estadoFamiliar: String?,
    @SerializedName("codigoNacionalidad")
    var codigoNacionalidad: String?,
    @SerializedName("fechaNacimiento")
    var fechaNacimiento: String?,
    @SerializedName("genero")
    var genero: String?,
    @SerializedName("numeroIsss")
    var numeroIsss: String?,
    @SerializedName("numeroInpep")
    var numeroInpep: String?,
    @SerializedName("numeroNit")
    var numeroNit: String?,
)
