/*
 * Holds one family-status entry with the Gson keys "Particula" and "EstadoFamiliar", parcelled as
 * two strings written and read in declaration order.
 */
package com.renreria.crecer.app.android.models.estadoFamiliar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ListaEstadoFamiliarDTO(
    @b_2("Particula")
    var particula: String?,
    @b_2("EstadoFamiliar")
    var estadoFamiliar: String?,
) : Parcelable {


    /**
     * Swapping these reads would silently exchange particula and estadoFamiliar. Null values
     * survive because readString returns null where null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(particula)
        parcel.writeString(estadoFamiliar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListaEstadoFamiliarDTO> {
        override fun createFromParcel(parcel: Parcel): ListaEstadoFamiliarDTO {
            return ListaEstadoFamiliarDTO(parcel)
        }

        override fun newArray(size: Int): Array<ListaEstadoFamiliarDTO?> {
            return arrayOfNulls(size)
        }
    }
}
