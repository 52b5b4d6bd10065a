/*
 * Wraps a nullable list of family-status entries, filled by Gson from the "listaEstadoFamiliar"
 * key, for passing through Android Parcels. writeToParcel emits a presence flag, the element count
 * and then each entry's own two strings. The Parcel constructor consumes exactly that sequence
 * through ListaEstadoFamiliarDTO.CREATOR, so both sides must change together.
 */
package com.renreria.crecer.app.android.models.estadoFamiliar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class EstadoFamiliarDTO(
    @b_2("listaEstadoFamiliar")
    var listaEstadoFamiliar: MutableList<ListaEstadoFamiliarDTO>?
) : Parcelable {

    // A leading flag marks a null list; otherwise the size is followed by each item's own parcel data.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size read here presizes the ArrayList, and an empty list round-trips as flag 1
            // with size 0, distinct from null.
            val size = parcel.readInt()
            ArrayList<ListaEstadoFamiliarDTO>(size).apply {
                repeat(size) {
                    add(ListaEstadoFamiliarDTO.CREATOR.createFromParcel(parcel))
                }
            }
        }) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy is needed so the null check can smart-cast the mutable property.
        val listaEstadoFamiliar = this.listaEstadoFamiliar
        if (listaEstadoFamiliar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listaEstadoFamiliar.size)
            for (dto in listaEstadoFamiliar) {
                dto.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EstadoFamiliarDTO> {
        override fun createFromParcel(parcel: Parcel): EstadoFamiliarDTO {
            return EstadoFamiliarDTO(parcel)
        }

        override fun newArray(size: Int): Array<EstadoFamiliarDTO?> {
            return arrayOfNulls(size)
        }
    }
}
