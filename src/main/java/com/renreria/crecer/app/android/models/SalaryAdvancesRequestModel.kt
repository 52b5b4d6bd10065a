/*
 * Groups MiroRoModel records under the JSON key "Advances" for Gson.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class SalaryAdvancesRequestModel(
    @JsonKey(value = "Advances")
    val advances: List<MiroRoModel>,
)
