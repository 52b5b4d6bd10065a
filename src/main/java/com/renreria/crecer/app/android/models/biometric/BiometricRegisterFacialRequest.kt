/*
 * Holds an operation number, document type and number, a transaction string and a list of selfies,
 * and parcels them. The selfie list is written as a count followed by each selfie's own fields
 * inline. createFromParcel reads that count and calls BiometricSelfieModel's CREATOR once per
 * item, so both classes' read and write orders must stay in step.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricRegisterFacialRequest(
    val operacion: Int = 0,
    val tipoDocumento: String = "",
    val numeroDocumento: String = "",
    val transaccion: String = "",
    val selfies: List<BiometricSelfieModel> = emptyList(),
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(operacion)
        out.writeString(tipoDocumento)
        out.writeString(numeroDocumento)
        out.writeString(transaccion)
        // The count must come before the items so the reader knows how many selfie records follow.
        out.writeInt(selfies.size)
        selfies.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BiometricRegisterFacialRequest> {
        override fun createFromParcel(parcel: Parcel): BiometricRegisterFacialRequest {

            val operacion = parcel.readInt()
            val tipoDocumento = parcel.readString()!!
            val numeroDocumento = parcel.readString()!!
            val transaccion = parcel.readString()!!

            val selfies: MutableList<BiometricSelfieModel> = arrayListOf()
            // count-- != 0 tests before decrementing: with a count of 2 the loop runs at 2 and 1
            // and stops at 0, and a count of 0 reads no selfies.
            var count = parcel.readInt()
            while (count-- != 0) {
                // Each call consumes exactly the two strings one selfie wrote, leaving the parcel
                // at the next record.
                selfies.add(BiometricSelfieModel.createFromParcel(parcel))
            }
            return BiometricRegisterFacialRequest(
                operacion,
                tipoDocumento,
                numeroDocumento,
                transaccion,
                selfies
            )
        }

        override fun newArray(size: Int): Array<BiometricRegisterFacialRequest?> {
            return arrayOfNulls(size)
        }
    }
}
