package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * The list is sent under "Advances". It has no default, but it may be empty.
 */
@Keep
data class SalaryAdvancesRequestModel(
    @JsonKey(value = "Advances")
    val advances: List<MiroRoModel>,
)
