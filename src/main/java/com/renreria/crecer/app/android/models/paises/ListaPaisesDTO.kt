/*
 * Holds one country entry that Gson reads from the capitalized CodigoPais and NombrePais keys, and
 * that can be passed between Android components as a Parcelable.
 */
package com.renreria.crecer.app.android.models.paises

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ListaPaisesDTO(
    @SerializedName("CodigoPais")
    var CodigoPais: String?,
    @SerializedName("NombrePais")
    var NombrePais: String?): Parcelable {

    fun getPaisCodigo(): String? {
        // Returns null only when both fields are null or empty; for example, code "MX" with name
        // "Mexico" gives "MX - Mexico".
        return if (CodigoPais.isNullOrEmpty() && NombrePais.isNullOrEmpty()) null else "$CodigoPais - $NombrePais"
    }

}
