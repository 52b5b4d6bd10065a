/*
 * Gson wrapper with a single Item field, defaulted to an empty ItemResolutionResponseModel when
 * built from Kotlin code.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserResponseResolutionResponseModel(
    @SerializedName("Item")
    val item: ItemResolutionResponseModel = ItemResolutionResponseModel(),
)
