/*
 * Request body that Gson turns into JSON, writing each nullable property under its @SerializedName
 * key, so informacionActualizadaInterno is sent as "informacionActualizada".
 */
package com.renreria.crecer.app.android.models.afiliado.interna

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BodyActInternaDTO(
	@SerializedName("nup")
	var nup: String?,

	@SerializedName("correo")
	var correo: String?,

	@SerializedName("contrasena")
	var contrasena: String?,

	@SerializedName("informacionActualizada")
	var informacionActualizadaInterno: InformacionActualizadaInternoDTO?,

	@SerializedName("usuarioGrabacion")
	var usuarioGrabacion: String?,

	@SerializedName("direccionIp")
	var direccionIp: String?
)
