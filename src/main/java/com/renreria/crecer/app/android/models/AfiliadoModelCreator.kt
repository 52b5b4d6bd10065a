/*
 * Rebuilds AfiliadoModel from a Parcel written by AfiliadoModel.writeToParcel, passing each value
 * to the constructor by position.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable

class AfiliadoModelCreator : Parcelable.Creator<AfiliadoModel> {
    override fun createFromParcel(parcel: Parcel): AfiliadoModel {
        // Reads the 30 values in write order: one int, thirteen strings, a double, seven strings,
        // two doubles and six strings. Only the fourth value, correoAlternativo, may stay null; on
        // every other string !! throws if a null was read.
        return AfiliadoModel(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<AfiliadoModel?> = arrayOfNulls(size)
}
