/*
 * Describes one city by its department code, city code and name, mapped from JSON and parcelled as
 * three strings in a fixed order that writeToParcel and the Parcel constructor must share.
 */
package com.renreria.crecer.app.android.models.ciudades

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ListaCiudadesDTO(
    @b_2("codigoDpto")
    var codigoDpto: String?,
    @b_2("codigoCiudad")
    var codigoCiudad: String?,
    @b_2("nombreCiudad")
    var nombreCiudad: String?
) : Parcelable {

    /**
     * Returns null only when both the city code and the name are null or empty, unlike the
     * department label, which is empty when either part is missing. Code "001" with name "Centro"
     * gives "001 - Centro".
     */
    fun getCiudadCodigo(): String? =
        if(codigoCiudad.isNullOrEmpty() && nombreCiudad.isNullOrEmpty())
            null
        else
            codigoCiudad+" - "+nombreCiudad

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codigoDpto)
        parcel.writeString(codigoCiudad)
        parcel.writeString(nombreCiudad)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListaCiudadesDTO> {
        override fun createFromParcel(parcel: Parcel): ListaCiudadesDTO {
            return ListaCiudadesDTO(parcel)
        }

        override fun newArray(size: Int): Array<ListaCiudadesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
