/*
 * Wraps one client type string, one entry of the tipoClientes list in
 * BiometricCheckDocumentResponse, and parcels it as a single string.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricClientTypeModel(
    val tipo: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BiometricClientTypeModel> {
        override fun createFromParcel(parcel: Parcel): BiometricClientTypeModel {
            return BiometricClientTypeModel(
                tipo = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BiometricClientTypeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * BiometricCheckDocumentResponse calls this for each list item, so the layout must stay a
     * single string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tipo)
    }
}
