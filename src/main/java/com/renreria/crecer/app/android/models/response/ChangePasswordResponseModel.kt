/*
 * Wraps the ResponseStatus block of a password-change reply, which Gson maps by its JSON key, and
 * @Keep stops shrinking tools from removing or renaming the class.
 */
package com.renreria.crecer.app.android.models.response

import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePasswordResponseModel (

    @SerializedName("ResponseStatus")
    val responseStatus: ResponseStatusModel
) {}
