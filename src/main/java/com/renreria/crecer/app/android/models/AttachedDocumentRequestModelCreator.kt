/*
 * Reads back the three strings of AttachedDocumentRequestModel in the order they were written; the
 * !! makes a null string in the Parcel throw instead of building a model.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable

class AttachedDocumentRequestModelCreator: Parcelable.Creator<AttachedDocumentRequestModel>{
    override fun createFromParcel(inParcel: Parcel) =
        AttachedDocumentRequestModel(
            base64 = inParcel.readString()!!,
            extension = inParcel.readString()!!,
            tipo = inParcel.readString()!!
        )

    override fun newArray(size: Int): Array<AttachedDocumentRequestModel?> = arrayOfNulls(size)
}
