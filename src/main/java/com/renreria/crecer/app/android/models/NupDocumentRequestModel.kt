/*
 * Wraps a single nup string so it can travel through an Android Parcel, writing and reading only
 * that one value.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NupDocumentRequestModel(val nup: String = "") : Parcelable {
    /**
     * The non-null assertion means a parcel holding a null string throws instead of building a
     * model.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nup)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the parcel factory through this CREATOR companion.
     */
    companion object CREATOR: Parcelable.Creator<NupDocumentRequestModel>{
        override fun createFromParcel(parcel: Parcel): NupDocumentRequestModel {
            return NupDocumentRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<NupDocumentRequestModel?> {
            return arrayOfNulls(size)
        }
    }

}
