/*
 * Gson shape of a reply that pairs a ResponseStatusModel with one advance request's details;
 * neither field has a default.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel
import com.google.gson.annotations.SerializedName

@Keep
data class RegisterMiroRoResponseModel(
    @SerializedName("ResponseStatus")
    val responseStatus: ResponseStatusModel,
    @SerializedName("Advance")
    val advance: RegisterMiroRoContentResponseModel
)
