/*
 * Carries the result of ending a biometric operation (a code, a message, a status id and a match
 * flag) and moves it through an Android Parcel and back. writeToParcel and the private creator
 * must handle the fields in the same order and types, since Parcel data has no field names.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricEndOperationResponse(
    val code: Int = 0,
    val message: String = "",
    val operationStatusId: Int = 0,
    val identical: Boolean = false
) : Parcelable{

    private class ParcelCreatorEndOperationResponse : Parcelable.Creator<BiometricEndOperationResponse> {
        override fun createFromParcel(parcel: Parcel): BiometricEndOperationResponse {
            return BiometricEndOperationResponse(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BiometricEndOperationResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiometricEndOperationResponse> =
            ParcelCreatorEndOperationResponse()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeString(message)
        out.writeInt(operationStatusId)
        // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (identical) 1 else 0)
    }
}
