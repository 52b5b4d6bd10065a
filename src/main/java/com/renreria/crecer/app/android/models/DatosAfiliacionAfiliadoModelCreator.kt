/*
 * Rebuilds DatosAfiliacionAfiliadoModel by reading its two strings in the order they were written;
 * a null read throws a NullPointerException through the !!.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable

class DatosAfiliacionAfiliadoModelCreator: Parcelable.Creator<DatosAfiliacionAfiliadoModel>{
    override fun createFromParcel(inParcel: Parcel) =
        DatosAfiliacionAfiliadoModel(
            fechaAfiliacionCrecer = inParcel.readString()!!,
            fechaIncorporacionSAP = inParcel.readString()!!
        )

    override fun newArray(size: Int): Array<DatosAfiliacionAfiliadoModel?> = arrayOfNulls(size)
}
