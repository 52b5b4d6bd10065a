/*
 * Parcelable holding an issue date string, an expiry date string and an address, written as two
 * strings followed by the address fields inline. It sits inside the BiometricAddBarCodeRequest
 * parcel, so reads continue from wherever the request left off.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricAditionalDataModel(
    val fechaExpedicion: String = "",
    val fechaExpiracion: String = "",
    val direccion: BiometricAddressModel = BiometricAddressModel()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fechaExpedicion)
        parcel.writeString(fechaExpiracion)
        // The address appends its five strings directly after the two dates, and createFromParcel
        // reads it back at the same point.
        direccion.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricAditionalDataModel> {
        override fun createFromParcel(parcel: Parcel): BiometricAditionalDataModel {
            val fechaExpedicion = parcel.readString()
            val fechaExpiracion = parcel.readString()
            val direccion = BiometricAddressModel.createFromParcel(parcel)
            // A null date string throws NullPointerException through the assertion.
            return BiometricAditionalDataModel(
                fechaExpedicion = fechaExpedicion!!,
                fechaExpiracion = fechaExpiracion!!,
                direccion = direccion
            )
        }

        override fun newArray(size: Int): Array<BiometricAditionalDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
