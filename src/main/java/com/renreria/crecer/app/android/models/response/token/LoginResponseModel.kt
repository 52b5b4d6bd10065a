package com.renreria.crecer.app.android.models.response.token

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *
 * Class for establish relation with request login
 */

@Keep
data class LoginResponseModel(
    @SerializedName("responseStatus")
    val responseStatus: ResponseStatusModel,

    @SerializedName("jsonWebToken")
    val jsonWebToken: TokenDataModel,

    @SerializedName("usuario")
    val usuario: UsuarioModel
) {}
