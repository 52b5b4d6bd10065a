/*
 * Holds the fields of a biometric user creation request and parcels them as one int followed by
 * four strings. The strings are read back in the same order.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * If grupo is not passed it takes GRP_SOBREVIVENCIA, and a no-argument instance gets that value
 * too.
 */
@Keep
data class BiometricCreateUserRequest(
    val idCliente: Int = 0,
    val tipoDocumento: String = "",
    val numeroDocumento: String = "",
    val transaccion: String = "",
    val grupo: String = "GRP_SOBREVIVENCIA"
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BiometricCreateUserRequest> {
        override fun createFromParcel(parcel: Parcel): BiometricCreateUserRequest {
            return BiometricCreateUserRequest(
                idCliente = parcel.readInt(),
                tipoDocumento = parcel.readString()!!,
                numeroDocumento = parcel.readString()!!,
                transaccion = parcel.readString()!!,
                grupo = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BiometricCreateUserRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: idCliente as an int, then tipoDocumento,
     * numeroDocumento, transaccion and grupo. Swapping two strings here would silently mix them
     * up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idCliente)
        parcel.writeString(tipoDocumento)
        parcel.writeString(numeroDocumento)
        parcel.writeString(transaccion)
        parcel.writeString(grupo)
    }
}
