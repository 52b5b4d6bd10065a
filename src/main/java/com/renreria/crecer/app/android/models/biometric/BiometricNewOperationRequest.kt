/*
 * Holds a document number, a network address, an identifier, a root flag and application,
 * operating-system and device details, and moves them through an Android Parcel. writeToParcel
 * writes the nine fields in declaration order, and CREATOR.createFromParcel reads them back
 * positionally in that same order, so any field added, removed or reordered must change both
 * methods together.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricNewOperationRequest(
    val numeroDocumento: String = "",
    val direccionIp: String = "",
    val identificador: String = "",
    val rooteado: Boolean = true,
    val versionAplicacion: String = "",
    val sistemaOperativo: String = "",
    val versionSistemaOperativo: String = "",
    val fabricanteDispositivo: String = "",
    val nombreDispositivo: String = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(numeroDocumento)
        dest.writeString(direccionIp)
        dest.writeString(identificador)
        // The flag is stored as an int, 1 for true and 0 for false; createFromParcel turns any
        // non-zero int back into true.
        dest.writeInt(if (rooteado) 1 else 0)
        dest.writeString(versionAplicacion)
        dest.writeString(sistemaOperativo)
        dest.writeString(versionSistemaOperativo)
        dest.writeString(fabricanteDispositivo)
        dest.writeString(nombreDispositivo)
    }

    /**
     * Zero means the parcel carries no file descriptors, and none of the fields is one.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BiometricNewOperationRequest> {
        override fun createFromParcel(parcel: Parcel): BiometricNewOperationRequest {
            // Constructor arguments are positional and must follow the write order exactly; each
            // !! throws NullPointerException on a null string, but writeToParcel never writes one
            // because every property is a non-null String.
            return BiometricNewOperationRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BiometricNewOperationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
