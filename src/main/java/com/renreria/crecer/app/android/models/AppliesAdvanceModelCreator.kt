/*
 * Rebuilds AppliesAdvanceModel from a Parcel by reading its five values in exactly the order
 * writeToParcel wrote them; any nonzero int reads back as true.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable

class AppliesAdvanceModelCreator: Parcelable.Creator<AppliesAdvanceModel>{
    override fun createFromParcel(inParcel: Parcel) = AppliesAdvanceModel(
        aplicaAnticipo = inParcel.readInt() != 0,
        montoMaximoAnticipo = inParcel.readDouble(),
        aniosSAP = inParcel.readDouble(),
        diasSAP = inParcel.readDouble(),
        tieneAnticipo = inParcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<AppliesAdvanceModel?> = arrayOfNulls(size)
}
