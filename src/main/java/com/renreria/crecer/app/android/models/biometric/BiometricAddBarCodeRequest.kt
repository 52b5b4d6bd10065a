/*
 * Writes an operation request into an Android Parcel and rebuilds it, with the nested document and
 * additional-data models written inline into the same parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: int, string, document information,
 * additional data.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricAddBarCodeRequest(
    val idOperacion: Int = 0,
    val numeroDocumento: String = "",
    val informacionDocumento: BiometricDocumentInformationModel = BiometricDocumentInformationModel(),
    val datosAdicionales: BiometricAditionalDataModel = BiometricAditionalDataModel()
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idOperacion)
        parcel.writeString(numeroDocumento)
        // Nested models write their fields directly, with no length or null marker, so the reader
        // must call each nested createFromParcel at exactly this position.
        informacionDocumento.writeToParcel(parcel, flags)
        datosAdicionales.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricAddBarCodeRequest> {
        override fun createFromParcel(parcel: Parcel): BiometricAddBarCodeRequest {
            val idOperacion = parcel.readInt()
            val numeroDocumento = parcel.readString()
            val informacionDocumento = BiometricDocumentInformationModel.createFromParcel(parcel)
            val datosAdicionales = BiometricAditionalDataModel.createFromParcel(parcel)
            return BiometricAddBarCodeRequest(
                idOperacion = idOperacion,
                numeroDocumento = numeroDocumento!!,
                informacionDocumento = informacionDocumento,
                datosAdicionales = datosAdicionales
            )
        }

        override fun newArray(size: Int): Array<BiometricAddBarCodeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
