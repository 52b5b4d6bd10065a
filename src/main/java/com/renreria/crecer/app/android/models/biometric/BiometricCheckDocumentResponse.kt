/*
 * Holds the result of a document-based biometric check for one client and lets it travel between
 * Android components as a Parcel. writeToParcel lays the fields out in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. The tipoClientes entries are parcelled by BiometricClientTypeModel itself.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Every parameter has a default, so a no-argument instance is possible; only the two date strings
 * may be null.
 */
@Keep
data class BiometricCheckDocumentResponse(
    val idCliente: Int = 0,
    val tipoDocumento: String = "",
    val numeroDocumento: String = "",
    val registroBiometricoVoz: Boolean = false,
    val fechaRegistroBiometricoVoz: String? = null,
    val registroBiometricoFacial: Boolean = false,
    val fechaRegistroBiometricoFacial: String? = null,
    val estado: String = "",
    val aplicaBiometria: Boolean = false,
    val registroWeb: Boolean = false,
    val tipoClientes: List<BiometricClientTypeModel> = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BiometricCheckDocumentResponse> {
        override fun createFromParcel(parcel: Parcel): BiometricCheckDocumentResponse {
            return BiometricCheckDocumentResponse(
                idCliente = parcel.readInt(),
                tipoDocumento = parcel.readString()!!,
                numeroDocumento = parcel.readString()!!,
                registroBiometricoVoz = parcel.readInt() != 0,
                fechaRegistroBiometricoVoz = parcel.readString(),
                registroBiometricoFacial = parcel.readInt() != 0,
                fechaRegistroBiometricoFacial = parcel.readString(),
                estado = parcel.readString()!!,
                aplicaBiometria = parcel.readInt() != 0,
                registroWeb = parcel.readInt() != 0,
                tipoClientes = mutableListOf<BiometricClientTypeModel>().apply {
                    // writeToParcel writes the count first, so two client types are read as 2 and
                    // then two tipo strings.
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        add(BiometricClientTypeModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BiometricCheckDocumentResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as 1 or 0 and are read back with != 0. Non-null strings mean the !! reads
     * never fail on parcels this method wrote.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idCliente)
        parcel.writeString(tipoDocumento)
        parcel.writeString(numeroDocumento)
        parcel.writeInt(if (registroBiometricoVoz) 1 else 0)
        parcel.writeString(fechaRegistroBiometricoVoz)
        parcel.writeInt(if (registroBiometricoFacial) 1 else 0)
        parcel.writeString(fechaRegistroBiometricoFacial)
        parcel.writeString(estado)
        parcel.writeInt(if (aplicaBiometria) 1 else 0)
        parcel.writeInt(if (registroWeb) 1 else 0)
        // An empty list writes only 0, which the reader turns back into an empty list.
        parcel.writeInt(tipoClientes.size)
        tipoClientes.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }
}
