/*
 * Holds a service response that pairs a status with a list of departments and their cities, mapped
 * from JSON keys and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the status before the list, and each nested entry is delegated to
 * ListaDptosCiudadesDTO, so a field added on one side must take the same position on the other.
 */
package com.renreria.crecer.app.android.models.ciudades

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CiudadesDTO(
    @b_2("responseStatus")
    var responseStatus: ResponseStatusModel?,
    @b_2("listaDptosCiudades")
    var listaDptosCiudades: List<ListaDptosCiudadesDTO>?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; the list also carries its size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ResponseStatusModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            ListaDptosCiudadesDTO.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val responseStatus = responseStatus
        if (responseStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responseStatus.writeToParcel(parcel, flags)
        }
        val listaDptosCiudades = listaDptosCiudades
        if (listaDptosCiudades == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the entries because the reading constructor builds List(n)
            // from it and calls the creator n times; two departments, for example, are written as
            // flag 1, count 2, then two nested records.
            parcel.writeInt(listaDptosCiudades.size)
            for (dto in listaDptosCiudades) {
                dto.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiudadesDTO> {
        override fun createFromParcel(parcel: Parcel): CiudadesDTO {
            return CiudadesDTO(parcel)
        }

        override fun newArray(size: Int): Array<CiudadesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
