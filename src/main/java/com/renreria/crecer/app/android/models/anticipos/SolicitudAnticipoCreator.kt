/*
 * Rebuilds a SolicitudAnticipoDTO from a Parcel by reading its fields in exactly the order
 * SolicitudAnticipoDTO.writeToParcel writes them. The DTO's CREATOR points to this class.
 */
package com.renreria.crecer.app.android.models.anticipos

import android.os.Parcel
import android.os.Parcelable

class SolicitudAnticipoCreator : Parcelable.Creator<SolicitudAnticipoDTO> {
    override fun createFromParcel(parcel: Parcel): SolicitudAnticipoDTO {
        // The nullable doubles and the list each start with an int flag: 0 means null and nothing
        // else follows, while any other value means the payload comes next.
        return SolicitudAnticipoDTO(
            montoSolicitado = if(parcel.readInt() == 0) null else parcel.readDouble(),
            nup = parcel.readString(),
            porcentajeMonto = if(parcel.readInt() == 0) null else parcel.readDouble(),
            codigoBanco = parcel.readString(),
            nombreBanco = parcel.readString(),
            tipoCuenta = parcel.readString(),
            numeroCuenta = parcel.readString(),
            formaPago = parcel.readString(),
            correo = parcel.readString(),
            archivosAdjuntos = if(parcel.readInt() == 0) null else {
                // The element count follows the flag; for example, flag 1 and size 2 are followed
                // by two values.
                val size = parcel.readInt()
                val list = ArrayList<Any>(size)
                for (i in 0 until size) {
                    // readValue needs a class loader to rebuild the element types that writeValue
                    // tagged.
                    list.add(parcel.readValue(SolicitudAnticipoDTO::class.java.classLoader)!!)
                }
                list
            },
            canal = parcel.readString(),
            direccionIP = parcel.readString()
        )
    }

    /**
     * Returns an array of the requested length filled with nulls, as the Parcelable contract
     * requires for array unmarshalling.
     */
    override fun newArray(size: Int): Array<SolicitudAnticipoDTO?> {
        return arrayOfNulls(size)
    }
}
