/*
 * Holds the result of a front-side document check, including flags for whether a back side or
 * another document picture is needed. It is passed between Android components as a Parcel. No
 * field has a SerializedName, so Gson matches JSON keys to the Kotlin property names.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricDocumentFrontResponse(
    val code: Int = 0,
    val message: String = "",
    val detectedCountry: String = "",
    val addBackRequired: Boolean = false,
    val addDocumentPictureRequired: Boolean = false
): Parcelable {
    /**
     * Reads code, message, country, then the two flags in the same order writeToParcel uses. The
     * non-null properties keep !! from failing on a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        parcel.writeString(detectedCountry)
        // The flags are encoded as 1 or 0, and the constructor turns any nonzero value back into
        // true.
        parcel.writeInt(if (addBackRequired) 1 else 0)
        parcel.writeInt(if (addDocumentPictureRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricDocumentFrontResponse> {
        override fun createFromParcel(parcel: Parcel): BiometricDocumentFrontResponse {
            return BiometricDocumentFrontResponse(parcel)
        }

        override fun newArray(size: Int): Array<BiometricDocumentFrontResponse?> {
            return arrayOfNulls(size)
        }
    }

}
