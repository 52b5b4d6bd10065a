/*
 * Holds the personal details read from a scanned identity document: names, surnames, scanned
 * number, birth date and gender. It is moved between Android components as a Parcel. All five
 * fields are strings that default to empty, so an unfilled model still parcels without nulls.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricDocumentInformationModel(
    val nombres: String = "",
    val apellidos: String = "",
    val numeroDocumentoEscaneado: String = "",
    val fechaNacimiento: String = "",
    val genero: String = ""
): Parcelable {
    /**
     * Values map by position only. Because all five are strings, swapping the order here or in
     * writeToParcel would silently exchange fields, such as names with surnames, with no error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nombres)
        parcel.writeString(apellidos)
        parcel.writeString(numeroDocumentoEscaneado)
        parcel.writeString(fechaNacimiento)
        parcel.writeString(genero)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricDocumentInformationModel> {
        override fun createFromParcel(parcel: Parcel): BiometricDocumentInformationModel {
            return BiometricDocumentInformationModel(parcel)
        }

        override fun newArray(size: Int): Array<BiometricDocumentInformationModel?> {
            return arrayOfNulls(size)
        }
    }
}
