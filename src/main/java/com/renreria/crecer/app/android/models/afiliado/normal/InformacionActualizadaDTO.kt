/*
 * Wraps one nullable InformacionNormalDTO, adding one nesting level inside BodyActNormalDTO's
 * JSON.
 */
package com.renreria.crecer.app.android.models.afiliado.normal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InformacionActualizadaDTO(

    @SerializedName(value = "informacionNormal")
    var informacionNormal: InformacionNormalDTO?

)
