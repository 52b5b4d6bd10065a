/*
 * Describes one department by code and name, mapped from JSON and parcelled as two strings that
 * writeToParcel and the Parcel constructor must handle in the same order.
 */
package com.renreria.crecer.app.android.models.ciudades

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DepartamentoDTO(
    @b_2("codigoDpto")
    var codigoDpto: String?,
    @b_2("nombreDpto")
    var nombreDpto: String?
) : Parcelable {

    /**
     * Joins code and name with " - ", so code "05" and name "Norte" give "05 - Norte". If either
     * part is null or empty, the result is an empty string rather than a partial label.
     */
    fun getDepartamentoCompuesto(): String {
        return if (codigoDpto.isNullOrEmpty() || nombreDpto.isNullOrEmpty())
            ""
        else
            "${codigoDpto} - ${nombreDpto}"
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codigoDpto)
        parcel.writeString(nombreDpto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepartamentoDTO> {
        override fun createFromParcel(parcel: Parcel): DepartamentoDTO {
            return DepartamentoDTO(parcel)
        }

        override fun newArray(size: Int): Array<DepartamentoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
