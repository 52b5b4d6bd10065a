/*
 * Parcelable address of five strings, written and read back in the order residencia, municipio,
 * departamento, codigoZona, pais. It is also embedded inline inside the
 * BiometricAditionalDataModel parcel, so its reads consume exactly five strings starting from the
 * caller's current position.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricAddressModel(
    val residencia: String = "",
    val municipio: String = "",
    val departamento: String = "",
    val codigoZona: String = "",
    val pais: String = ""
): Parcelable{

    /**
     * Order here must match the reads in createFromParcel; swapping two lines silently swaps the
     * values rather than failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(residencia)
        parcel.writeString(municipio)
        parcel.writeString(departamento)
        parcel.writeString(codigoZona)
        parcel.writeString(pais)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricAddressModel> {
        override fun createFromParcel(parcel: Parcel): BiometricAddressModel {
            val residencia = parcel.readString()
            val municipio = parcel.readString()
            val departamento = parcel.readString()
            val codigoZona = parcel.readString()
            val pais = parcel.readString()
            // Any null string in the parcel makes its assertion throw NullPointerException.
            return BiometricAddressModel(
                residencia = residencia!!,
                municipio = municipio!!,
                departamento = departamento!!,
                codigoZona = codigoZona!!,
                pais = pais!!
            )
        }

        override fun newArray(size: Int): Array<BiometricAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
