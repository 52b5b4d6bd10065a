/*
 * Gson-mapped holder pairing a nullable response status with a nullable file string, both mutable.
 */
package com.renreria.crecer.app.android.models.HlModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HLRequestDTO(
    @SerializedName("responseStatus")
    var responseStatus: ResponseStatusDTO?,
    @SerializedName("File")
    var file: String?
)
