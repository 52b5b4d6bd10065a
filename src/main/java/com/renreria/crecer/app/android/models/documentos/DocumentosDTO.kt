/*
 * Carries a nullable list of document types, filled by Gson from the "listaTipoDocumento" key,
 * between Android components as a Parcel. writeToParcel writes a presence flag, the count and then
 * each element through ListaTipoDocumentoDTO.writeToParcel. The Parcel constructor reads the same
 * sequence back through ListaTipoDocumentoDTO.CREATOR, so any change to one side must be mirrored
 * on the other.
 */
package com.renreria.crecer.app.android.models.documentos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DocumentosDTO(
    @b_2("listaTipoDocumento")
    var listaTipoDocumento: MutableList<ListaTipoDocumentoDTO>?
) : Parcelable {


    // A leading flag marks a null list; otherwise the size is followed by each item's own parcel data.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // An empty list is written as flag 1 and size 0, so it comes back as an empty list
            // rather than null.
            val size = parcel.readInt()
            ArrayList<ListaTipoDocumentoDTO>(size).apply {
                repeat(size) {
                    add(ListaTipoDocumentoDTO.CREATOR.createFromParcel(parcel))
                }
            }
        }) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy lets the null check smart-cast, which a mutable var property would not
        // allow.
        val listaTipoDocumento = this.listaTipoDocumento
        if (listaTipoDocumento == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listaTipoDocumento.size)
            for (dto in listaTipoDocumento) {
                dto.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentosDTO> {
        override fun createFromParcel(parcel: Parcel): DocumentosDTO {
            return DocumentosDTO(parcel)
        }

        override fun newArray(size: Int): Array<DocumentosDTO?> {
            return arrayOfNulls(size)
        }
    }
}
