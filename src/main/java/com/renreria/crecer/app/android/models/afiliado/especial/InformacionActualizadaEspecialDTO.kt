/*
 * Wraps one InformacionActEspecialDTO under the JSON key informacionEspecial and fills the
 * informacionActualizada field of BodyActEspecialDTO.
 */
package com.renreria.crecer.app.android.models.afiliado.especial

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InformacionActualizadaEspecialDTO(
    @SerializedName("informacionEspecial")
    var informacionEspecial: InformacionActEspecialDTO?
)
