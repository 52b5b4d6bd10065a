/*
 * Gson shape of the registration reply: a required ResponseStatusModel plus six nullable sections
 * of affiliate, contact, affiliation, employer, client and document data. Each section defaults to
 * null, so code reading the reply must handle any of them being absent.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel
import com.google.gson.annotations.SerializedName

@Keep
data class RegisterResponseModel(
    @SerializedName("ResponseStatus")
    val responseStatus: ResponseStatusModel,
    @SerializedName("Afiliado")
    val afiliado: AfiliadoModel? = null,
    @SerializedName("DatosContacto")
    val datosContacto: DatosContactoModel? = null,
    @SerializedName("DatosAfiliacionAfiliado")
    val datosAfiliacionAfiliado: DatosAfiliacionAfiliadoModel? = null,
    @SerializedName("UltimoEmpleadorAfiliado")
    val ultimoEmpleadorAfiliado: UltimoEmpleadorAfiliadoModel? = null,
    @SerializedName("DatosClienteAfiliado")
    val datosClienteAfiliado: DatosClienteAfiliadoModel? = null,
    @SerializedName("DocumentoAfiliado")
    val documentoAfiliado: DocumentoAfiliadoModel? = null
)
