/*
 * Gson fills this response from the keys "ResponseStatus" and "AppliesAdvance"; neither has a
 * default, so Kotlin callers must pass both.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class MiroRoStatusResponseModel(
    @JsonKey(value = "ResponseStatus")
    val responseStatus: ResponseStatusModel,
    @JsonKey(value = "AppliesAdvance")
    val appliesAdvance: AppliesAdvanceModel,
)
