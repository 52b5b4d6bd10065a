/*
 * Holds a numeric code and a message, and lets Android pass them through a Parcel as an int
 * followed by a string.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricGeneralResponse(val codigo: Int = 0, val mensaje: String = "") : Parcelable {
    private class ParcelCreatorGeneralResponse : Parcelable.Creator<BiometricGeneralResponse> {
        override fun createFromParcel(parcel: Parcel): BiometricGeneralResponse =
            BiometricGeneralResponse(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<BiometricGeneralResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiometricGeneralResponse> =
            ParcelCreatorGeneralResponse()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(codigo)
        out.writeString(mensaje)
    }
}
