/*
 * Maps one JSON object through Gson with the keys nup, correo and contrasena, a nested
 * informacionActualizada object, a documentos array of DocumentoDTO, and usuarioGrabacion and
 * direccionIp strings.
 */
package com.renreria.crecer.app.android.models.afiliado.especial

import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.afiliado.normal.DocumentoDTO
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so any field can be left null, and by default Gson leaves null
 * fields out of the JSON it writes.
 */
@Keep
data class BodyActEspecialDTO(
    @SerializedName("nup")
    var nup: String?,
    @SerializedName("correo")
    var correo: String?,
    @SerializedName("contrasena")
    var contrasena: String?,
    @SerializedName("informacionActualizada")
    var informacionActualizada: InformacionActualizadaEspecialDTO?,
    @SerializedName("documentos")
    var documentos: List<DocumentoDTO>?,
    @SerializedName("usuarioGrabacion")
    var usuarioGrabacion: String?,
    @SerializedName("direccionIp")
    var direccionIp: String?
)
