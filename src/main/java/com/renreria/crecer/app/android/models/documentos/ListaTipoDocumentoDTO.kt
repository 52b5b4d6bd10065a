/*
 * Holds one document type's code and name, filled by Gson from "codigoDocumento" and
 * "nombreTipoDocumento", and builds display labels from trimmed copies of them. The stored fields
 * stay untrimmed. Parcel support writes the two strings in declaration order and reads them back
 * in that same order.
 */
package com.renreria.crecer.app.android.models.documentos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ListaTipoDocumentoDTO(
    @b_2("codigoDocumento")
    var codigoDocumento: String?,
    @b_2("nombreTipoDocumento")
    var nombreTipoDocumento : String?,
) : Parcelable {


    fun codDocumento(): String? {
        return codigoDocumento?.trim()
    }

    fun nomDocumento(): String? {
        return nombreTipoDocumento?.trim()
    }

    /**
     * Returns "code - name": for example, " 01 " and "DNI" give "01 - DNI". If either value is
     * null or only whitespace, it returns an empty string.
     */
    fun getNombreCompuesto(): String {
        val codDocumento = codDocumento()
        val nomDocumento = nomDocumento()
        if (!codDocumento.isNullOrEmpty() && !nomDocumento.isNullOrEmpty()) {
            return "$codDocumento - $nomDocumento"
        }
        return ""
    }

    /**
     * Uses the same check as getNombreCompuesto but puts the name first, as in "DNI (01)". It
     * trims inline instead of calling the helpers, with the same result.
     */
    fun maskDocument(): String {
        val codigoDocumento = this.codigoDocumento?.trim()
        val nombreTipoDocumento = this.nombreTipoDocumento?.trim()
        if (!codigoDocumento.isNullOrEmpty() && !nombreTipoDocumento.isNullOrEmpty()) {
            return "$nombreTipoDocumento ($codigoDocumento)"
        }
        return ""
    }

    /**
     * The read order must match writeToParcel. A null written with writeString reads back as null,
     * so both fields keep their nullability.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codigoDocumento)
        parcel.writeString(nombreTipoDocumento)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListaTipoDocumentoDTO> {
        override fun createFromParcel(parcel: Parcel): ListaTipoDocumentoDTO {
            return ListaTipoDocumentoDTO(parcel)
        }

        override fun newArray(size: Int): Array<ListaTipoDocumentoDTO?> {
            return arrayOfNulls(size)
        }
    }


}
