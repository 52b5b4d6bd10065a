/*
 * Groups a department with its list of cities and forms each entry of the department-city list in
 * CiudadesDTO. It uses the same parcel layout as that class: a presence flag before the
 * department, then a flag, a count and the city records. Each record is delegated to the nested
 * DTO's own writeToParcel and creator, so reading works only if both sides keep this order.
 */
package com.renreria.crecer.app.android.models.ciudades

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ListaDptosCiudadesDTO(
    @b_2("departamento")
    var departamento: DepartamentoDTO?,
    @b_2("listaCiudades")
    var listaCiudades: List<ListaCiudadesDTO>?
)  :Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; the list also carries its size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DepartamentoDTO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            ListaCiudadesDTO.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property to a local lets the null check smart-cast it, since Kotlin does not
        // smart-cast a mutable var property that could change between the check and the use.
        val departamento = departamento
        if (departamento == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departamento.writeToParcel(parcel, flags)
        }
        val listaCiudades = listaCiudades
        if (listaCiudades == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listaCiudades.size)
            for (dto in listaCiudades) {
                dto.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListaDptosCiudadesDTO> {
        override fun createFromParcel(parcel: Parcel): ListaDptosCiudadesDTO {
            return ListaDptosCiudadesDTO(parcel)
        }

        override fun newArray(size: Int): Array<ListaDptosCiudadesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
