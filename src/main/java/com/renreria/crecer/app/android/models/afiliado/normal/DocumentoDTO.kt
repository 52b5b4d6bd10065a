/*
 * Document payload that carries the content as a string under the JSON key "ByteArray".
 */
package com.renreria.crecer.app.android.models.afiliado.normal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The "jpg" default applies only to Kotlin calls that omit it, because Gson can skip constructor
 * defaults.
 */
@Keep
data class DocumentoDTO(

    @SerializedName(value = "ByteArray")
    var byteArray: String?,
    @SerializedName(value = "Extension")
    var extension: String? = "jpg"

)
