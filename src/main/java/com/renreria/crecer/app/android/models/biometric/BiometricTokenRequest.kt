/*
 * Carries a biometric token request between Android components as a Parcel. writeToParcel writes
 * the four fields in declaration order, and CREATOR reads them back in that same order, so both
 * must change together.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renreria.crecer.app.android.tools.getClientId
import com.renreria.crecer.app.android.tools.getSecretId

@Keep
data class BiometricTokenRequest(
    val transaccion: String,
    val idCliente: String = getClientId(),
    val secretId: String = getSecretId(),
    val refreshToken: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(transaccion)
        writeString(idCliente)
        writeString(secretId)
        writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricTokenRequest> {
        /**
         * The first three reads use !!, so a null read back for any of them throws here. Only
         * refreshToken may come back null.
         */
        override fun createFromParcel(parcel: Parcel): BiometricTokenRequest {
            return BiometricTokenRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BiometricTokenRequest?> {
            return arrayOfNulls(size)
        }
    }
}
