/*
 * Holds an int code, a message and an int operation id, written to a Parcel as int, string, int
 * and rebuilt by CREATOR in that same order.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricNewOperationResponse(
    val code: Int = 0,
    val message: String = "",
    val operationId: Int = 3
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        parcel.writeInt(operationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricNewOperationResponse> {
        override fun createFromParcel(parcel: Parcel): BiometricNewOperationResponse {
            // Reads the values in write order; !! cannot fail on parcels from writeToParcel, since
            // the message property is non-null.
            return BiometricNewOperationResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BiometricNewOperationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
