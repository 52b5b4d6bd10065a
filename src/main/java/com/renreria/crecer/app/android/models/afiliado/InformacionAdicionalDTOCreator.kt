/*
 * Rebuilds InformacionAdicionalDTO from a Parcel by passing values to the constructor by position.
 * Each presence flag decides whether a double is read or null is used.
 */
package com.renreria.crecer.app.android.models.afiliado

import android.os.Parcel
import android.os.Parcelable

/**
 * Used through the CREATOR field of InformacionAdicionalDTO.
 */
class InformacionAdicionalDTOCreator : Parcelable.Creator<InformacionAdicionalDTO> {
    // Reads fields in the order written by InformacionAdicionalDTO.writeToParcel.
    override fun createFromParcel(parcel: Parcel): InformacionAdicionalDTO =
        InformacionAdicionalDTO(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

    /**
     * Returns an array of the requested size filled with nulls, ready to hold parcelled elements.
     */
    override fun newArray(size: Int): Array<InformacionAdicionalDTO?> = arrayOfNulls(size)
}
