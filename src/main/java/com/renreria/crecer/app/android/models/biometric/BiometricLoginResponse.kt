/*
 * Holds a login result with a code, a message, a float confidence and a match flag, and moves it
 * through a Parcel in the fixed order int, string, float, int.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricLoginResponse(
    val code: Int = 0,
    val message: String = "",
    val confidence: Float = 0.0F,
    val identical: Boolean = false
) : Parcelable{

    private class ParcelCreatorLoginResponse : Parcelable.Creator<BiometricLoginResponse> {
        override fun createFromParcel(parcel: Parcel): BiometricLoginResponse {
            // Must read in writeToParcel's order; readString()!! throws on a null message, and the
            // last int maps non-zero to true, so 1 becomes identical = true.
            return BiometricLoginResponse(parcel.readInt(), parcel.readString()!!,
                parcel.readFloat(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BiometricLoginResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiometricLoginResponse> =
            ParcelCreatorLoginResponse()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeString(message)
        out.writeFloat(confidence)
        out.writeInt(if (identical) 1 else 0)
    }
}
