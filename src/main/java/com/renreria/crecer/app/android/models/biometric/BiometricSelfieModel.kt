/*
 * Pairs a selfie string with a type string and parcels both. The two strings are written and read
 * in the same order, and the model is also nested inside BiometricRegisterFacialRequest's parcel.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricSelfieModel(
    val selfie: String = "",
    val tipo: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selfie)
        parcel.writeString(tipo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricSelfieModel> {
        override fun createFromParcel(parcel: Parcel): BiometricSelfieModel {
            // Reads selfie then tipo, matching writeToParcel, because
            // BiometricRegisterFacialRequest reads selfies back to back from one parcel.
            return BiometricSelfieModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BiometricSelfieModel?> {
            return arrayOfNulls(size)
        }
    }
}
