/*
 * Gson-mapped status block whose fields are all nullable strings, including httpCode, so missing
 * JSON keys stay null.
 */
package com.renreria.crecer.app.android.models.HlModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseStatusDTO(
    @SerializedName("httpCode")
    var httpCode: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("descriptionHttp")
    var descriptionHttp: String?
)
