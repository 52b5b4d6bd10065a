/*
 * Carries a request to check a document's front and back images. Gson serializes it under the
 * capitalized JSON keys from the aliased SerializedName annotations, and it travels between
 * Android components as a Parcel. The parcel constructor rebuilds the five fields in exactly the
 * order writeToParcel writes them, and CREATOR is the hook Android uses to call that constructor.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BiometricDocumentFrontBackRequest(
    @field:b_2("IdOperacion") val idOperacion: Int = 0,
    @field:b_2("NumeroDocumento") val numeroDocumento: String = "001002372",
    @field:b_2("AnalizadorAnomalias") val analizadorAnomalias: Boolean = true,
    @field:b_2("AnalizadorOcr") val analizadorOcr: Boolean = true,
    @field:b_2("Archivo") val archivo: String = ""
) : Parcelable {
    /**
     * Fields are read by position, so this order must match writeToParcel. A null string in the
     * parcel fails at !! with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idOperacion)
        parcel.writeString(numeroDocumento)
        // Parcel has no boolean slot here, so true is written as 1 and false as 0. On reading, any
        // nonzero int becomes true.
        parcel.writeInt(if (analizadorAnomalias) 1 else 0)
        parcel.writeInt(if (analizadorOcr) 1 else 0)
        parcel.writeString(archivo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricDocumentFrontBackRequest> {
        override fun createFromParcel(parcel: Parcel): BiometricDocumentFrontBackRequest {
            return BiometricDocumentFrontBackRequest(parcel)
        }

        override fun newArray(size: Int): Array<BiometricDocumentFrontBackRequest?> {
            return arrayOfNulls(size)
        }
    }
}
