/*
 * Holds one nationality entry that Gson reads from the codigoPais, nombrePais and abreviaturaPais
 * keys, and that Parcelize makes parcelable so it can pass between Android components.
 */
package com.renreria.crecer.app.android.models.nacionalidades

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.IOException

@Keep
@Parcelize
data class ListaNacionalidadesDTO(
    @SerializedName("codigoPais")
    var codigoPais: String?,
    @SerializedName("nombrePais")
    var nombrePais: String?,
    @SerializedName("abreviaturaPais")
    var abreviaturaPais: String?): Parcelable{

    // Keeps only the letters of the name; null when there is no name
    @Throws(IOException::class)
    fun getNamePais(): String? {
        // An empty name also gives null; for example, "Costa Rica" becomes "CostaRica".
        return if  (nombrePais.isNullOrEmpty()) null else nombrePais!!.filter { it.isLetter() }
    }

    fun paisCompleto(): String?{
        // Unlike getNamePais, an empty name stays empty and inner spaces are kept, so "  Costa
        // Rica " gives "Costa Rica".
        return nombrePais?.trim()?.toString()
    }

}
