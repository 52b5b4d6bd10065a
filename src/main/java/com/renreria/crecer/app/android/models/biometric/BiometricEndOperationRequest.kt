/*
 * Carries the request that closes a biometric operation. Only transaccion has a SerializedName
 * key, so Gson sends the other fields under their property names, and tipoDocumento defaults to
 * "DUI". For Parcel transport it writes an int followed by three strings, and the constructor
 * reads them back in that order.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BiometricEndOperationRequest(
    val idOperacion: Int = 0,
    val numeroDocumento: String = "",
    val tipoDocumento: String = "DUI",
    @field:b_2("Transaccion") val transaccion: String = ""
) : Parcelable {
    /**
     * The int comes first, then three strings in declared order. A null string throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idOperacion)
        parcel.writeString(numeroDocumento)
        parcel.writeString(tipoDocumento)
        // Written last, so it must also be read last in the parcel constructor.
        parcel.writeString(transaccion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricEndOperationRequest> {
        override fun createFromParcel(parcel: Parcel): BiometricEndOperationRequest {
            return BiometricEndOperationRequest(parcel)
        }

        override fun newArray(size: Int): Array<BiometricEndOperationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
