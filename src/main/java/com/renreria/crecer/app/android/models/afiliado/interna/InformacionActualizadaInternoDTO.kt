/*
 * Wraps InformacionInternaDTOX so Gson nests it in JSON under "informacionInterna".
 */
package com.renreria.crecer.app.android.models.afiliado.interna

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InformacionActualizadaInternoDTO (

    @SerializedName("informacionInterna")
    var informacionInterna: InformacionInternaDTOX?

)
