/*
 * Carries tipoDocumento, numeroDocumento and transaccion, and passes them through a Parcel as
 * three strings in that order.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricClientRequest(
    val tipoDocumento: String = "",
    val numeroDocumento: String = "",
    val transaccion: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BiometricClientRequest> {
        /**
         * Reads the strings in the order writeToParcel writes them. The !! holds because the
         * fields are non-null, so no null is ever written.
         */
        override fun createFromParcel(parcel: Parcel): BiometricClientRequest {
            return BiometricClientRequest(
                tipoDocumento = parcel.readString()!!,
                numeroDocumento = parcel.readString()!!,
                transaccion = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BiometricClientRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tipoDocumento)
        parcel.writeString(numeroDocumento)
        parcel.writeString(transaccion)
    }
}
