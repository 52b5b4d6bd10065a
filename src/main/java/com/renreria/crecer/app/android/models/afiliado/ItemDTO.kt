/*
 * Holds one record parsed by Gson from the JSON keys named in @SerializedName and passes it
 * between Android components as a Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them: nup, informacionInterna, the three flagged nested objects,
 * newSessionEmail, then the flagged Boolean. Each flagged value is preceded by an int that is 0
 * for null and 1 for present.
 */
package com.renreria.crecer.app.android.models.afiliado

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ItemDTO(

    @SerializedName("nup")
    var nup: String?,

    @SerializedName("informacionInterna")
    var informacionInterna: InformacionInternaDTO?,

    @SerializedName("informacionNormal")
    var informacionNormal: InformacionNormalDTO?,

    @SerializedName("informacionEspecial")
    var informacionEspecial: InformacionEspecialDTO?,

    @SerializedName("informacionAdicional")
    var informacionAdicional: InformacionAdicionalDTO?,

    @SerializedName("newSessionEmail")
    var newSessionEmail: String?,

    @SerializedName("isUpdatedSessionEmail")
    var isUpdatedSessionEmail: Boolean?

) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ItemDTO> = object : Parcelable.Creator<ItemDTO> {
            override fun createFromParcel(source: Parcel): ItemDTO = ItemDTO(source)
            override fun newArray(size: Int): Array<ItemDTO?> = arrayOfNulls(size)
        }
    }

    /**
     * Mirrors writeToParcel step by step, so adding or reordering a field means changing both
     * sides. readParcelable is given ItemDTO's class loader to find the class it reads.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readParcelable(ItemDTO::class.java.classLoader),
        if (source.readInt() == 0) null else InformacionNormalDTO.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else InformacionEspecialDTO.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else InformacionAdicionalDTO.CREATOR.createFromParcel(source),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(nup)
        // writeParcelable records the class name itself and handles null, so no presence int is
        // written here, unlike the next three fields.
        writeParcelable(informacionInterna, flags)
        if (informacionNormal == null) writeInt(0) else {
            writeInt(1)
            informacionNormal?.writeToParcel(dest, flags)
        }
        if (informacionEspecial == null) writeInt(0) else {
            writeInt(1)
            informacionEspecial?.writeToParcel(dest, flags)
        }
        if (informacionAdicional == null) writeInt(0) else {
            writeInt(1)
            informacionAdicional?.writeToParcel(dest, flags)
        }
        writeString(newSessionEmail)
        // The Boolean takes two ints when present: false writes 1 then 0, true writes 1 then 1,
        // and null writes only 0.
        if (isUpdatedSessionEmail == null) writeInt(0) else {
            writeInt(1)
            writeInt(if(isUpdatedSessionEmail == true) 1 else 0)
        }
    }

}
