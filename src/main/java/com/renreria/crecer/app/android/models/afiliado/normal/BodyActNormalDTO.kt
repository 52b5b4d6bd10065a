/*
 * Request body whose nested InformacionActualizadaDTO and DocumentoDTO list serialize as JSON
 * objects and arrays under the given keys.
 */
package com.renreria.crecer.app.android.models.afiliado.normal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson leaves out null fields unless serializeNulls is enabled, so a
 * partly filled body sends fewer keys.
 */
@Keep
data class BodyActNormalDTO(

    @SerializedName(value = "nup")
    var nup: String?,
    @SerializedName(value = "correo")
    var correo: String?,
    @SerializedName(value = "contrasena")
    var contrasena: String?,
    @SerializedName(value = "informacionActualizada")
    var informacionActualizada: InformacionActualizadaDTO?,
    @SerializedName(value = "documentos")
    var documentos: MutableList<DocumentoDTO>?,
    @SerializedName(value = "usuarioGrabacion")
    var usuarioGrabacion: String?,
    @SerializedName(value = "direccionIp")
    var direccionIp: String?

)
